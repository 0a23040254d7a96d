package viewsupport;

import android.net.Uri;
import android.os.Bundle;

/** Builds a ContentPayload. */
public interface ContentBuilder {

    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);

    void setFlags(int flags);

    /**
     * build takes the values that were set before it.
     */
    ContentPayload build();
}
