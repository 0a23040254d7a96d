package viewsupport;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

/** Hands content to a view's receive-content chain. */
public final class ViewSupport {

    /** Returns the part of the payload the view did not take, or null. */
    public static ContentPayload performReceiveContent(View view, ContentPayload payload) {
        // The payload is rebuilt as ContentInfoCompat so that the view's listeners receive the
        // type they expect.
        ContentInfoCompat rest = ViewCompat.performReceiveContent(view, new ContentInfoCompat.Builder(payload.clip, payload.source)
                .setFlags(payload.flags).setLinkUri(payload.linkUri).setExtras(payload.extras).build());
        // Null means the view took all of the content.
        if (rest == null) {
            return null;
        }
        // The remainder is copied back into a ContentPayload for the caller.
        LegacyContentBuilder builder = new LegacyContentBuilder();
        builder.clip = rest.getClip();
        builder.source = rest.getSource();
        builder.flags = rest.getFlags();
        builder.linkUri = rest.getLinkUri();
        builder.extras = rest.getExtras();
        return builder.build();
    }
}
