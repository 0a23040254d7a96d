package support;

import android.content.ClipDescription;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import inputcontent.InputContentSource;

import java.util.HashMap;

/** Kind 3: input content below API 25 (no platform info); other kinds: fragments by internal name. */
public final class CompositeDelegate implements InputContentSource {

    public Uri contentUri;
    public ClipDescription description;
    public Uri linkUri;
    public final HashMap<String, Fragment> fragments = new HashMap<>();

    /**
     * kind is not kept; this form leaves the content fields null.
     */
    public CompositeDelegate(int kind) {
    }

    public CompositeDelegate(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }

    /**
     * Returns null when no fragment is stored under that name.
     */
    public Fragment findFragmentByWho(String who) {
        return fragments.get(who);
    }

    @Override
    public Uri getContentUri() {
        return contentUri;
    }

    @Override
    public ClipDescription getDescription() {
        return description;
    }

    @Override
    public Uri getLinkUri() {
        return linkUri;
    }

    @Override
    public Object getInputContentInfo() {
        // Always null: below API 25 there is no platform object to return.
        return null;
    }

    /**
     * Does nothing: there is no platform object to ask through.
     */
    @Override
    public void requestPermission() {
    }
}
