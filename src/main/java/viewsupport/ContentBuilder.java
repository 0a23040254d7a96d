package viewsupport;

import android.net.Uri;
import android.os.Bundle;

/**
 * Builds a ContentPayload from a clip and its source (set when the builder is made).
 */
public interface ContentBuilder {

    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);

    void setFlags(int flags);

    ContentPayload build();
}
