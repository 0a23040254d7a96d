package viewsupport;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/** Calls on the platform ContentInfo.Builder (API 31 and up). */
public final class ContentInfoApi31 {

    /**
     * Call this only on API 31 and up; ContentInfo does not exist below that.
     */
    public static ContentInfo.Builder createBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    /**
     * These wrappers keep every ContentInfo.Builder call in this one class.
     */
    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
