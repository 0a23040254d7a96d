package viewsupport;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

/**
 * Hands content to a view through the view's receive-content chain.
 */
public final class ViewSupport {

    /**
     * Returns the part of the payload the view did not take, or null when it took all of it.
     */
    public static ContentPayload performReceiveContent(View view, ContentPayload payload) {
        ContentInfoCompat rest = ViewCompat.performReceiveContent(view, new ContentInfoCompat.Builder(payload.clip, payload.source)
                .setFlags(payload.flags).setLinkUri(payload.linkUri).setExtras(payload.extras).build());
        if (rest == null) {
            return null;
        }
        LegacyContentBuilder builder = new LegacyContentBuilder();
        builder.clip = rest.getClip();
        builder.source = rest.getSource();
        builder.setFlags(rest.getFlags());
        builder.setLinkUri(rest.getLinkUri());
        builder.setExtras(rest.getExtras());
        return builder.build();
    }
}
