package viewsupport;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import async.PlatformContentInfo;

/** Content offered to a view: clip, source, flags, link and extras. */
public final class ContentPayload {

    public final ClipData clip;
    public final int source;
    public final int flags;
    public final Uri linkUri;
    public final Bundle extras;

    /**
     * The platform object's values are read once, at construction.
     */
    public ContentPayload(PlatformContentInfo platform) {
        ContentInfo info = platform.info;
        this.clip = info.getClip();
        this.source = info.getSource();
        this.flags = info.getFlags();
        this.linkUri = info.getLinkUri();
        this.extras = info.getExtras();
    }

    /**
     * The builder's fields are taken as they are now; later setter calls do not change this
     * payload.
     */
    public ContentPayload(LegacyContentBuilder builder) {
        this.clip = builder.clip;
        this.source = builder.source;
        this.flags = builder.flags;
        this.linkUri = builder.linkUri;
        this.extras = builder.extras;
    }
}
