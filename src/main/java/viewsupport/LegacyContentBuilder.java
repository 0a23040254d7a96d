package viewsupport;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

/** ContentBuilder below API 31. */
public final class LegacyContentBuilder implements ContentBuilder {

    /**
     * clip and source have no setters and are assigned directly, as ViewSupport does.
     */
    public ClipData clip;
    public int source;
    public int flags;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setLinkUri(Uri uri) {
        this.linkUri = uri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public void setFlags(int flags) {
        this.flags = flags;
    }

    @Override
    public ContentPayload build() {
        // Each build makes a new payload from the current fields.
        return new ContentPayload(this);
    }
}
