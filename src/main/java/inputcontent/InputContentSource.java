package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

/** Content an input method commits, with its read permission. */
public interface InputContentSource {

    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    /** The platform InputContentInfo, or null where there is none. */
    Object getInputContentInfo();

    /**
     * Asks for read access to getContentUri before the content is opened.
     */
    void requestPermission();
}
