package support;

import android.content.ClipDescription;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import inputcontent.InputContentSource;

import java.util.HashMap;

/**
 * Two roles picked by kind. Kind 3: input content held below API 25, where there is no platform
 * InputContentInfo (no permission to request). Any other kind: a fragment store, fragments keyed
 * by their internal name (who).
 */
public final class CompositeDelegate implements InputContentSource {

    public final int kind;
    public Uri contentUri;
    public ClipDescription description;
    public Uri linkUri;
    public final HashMap<String, Fragment> fragments = new HashMap<>();

    public CompositeDelegate(int kind) {
        this.kind = kind;
    }

    public CompositeDelegate(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.kind = kind;
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }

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
        return null;
    }

    @Override
    public void requestPermission() {
    }
}
