package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/** Input content on API 25 and up: wraps the platform InputContentInfo. */
public final class InputContentApi25 implements InputContentSource {

    public final InputContentInfo info;

    /**
     * InputContentInfo exists only from API 25, so constructing this class on an older device
     * fails.
     */
    public InputContentApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public Uri getContentUri() {
        return info.getContentUri();
    }

    @Override
    public ClipDescription getDescription() {
        return info.getDescription();
    }

    @Override
    public Uri getLinkUri() {
        return info.getLinkUri();
    }

    /**
     * Always returns the wrapped platform object, never null.
     */
    @Override
    public Object getInputContentInfo() {
        return info;
    }

    /**
     * Grants temporary read access to the content URI.
     */
    @Override
    public void requestPermission() {
        info.requestPermission();
    }
}
