package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Content an input method commits: its URI, description and optional link, and the read
 * permission that comes with it.
 */
public interface InputContentSource {

    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    /** The platform InputContentInfo behind this content, or null where there is none. */
    Object getInputContentInfo();

    void requestPermission();
}
