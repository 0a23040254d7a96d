package async;

import android.view.ContentInfo;

/** Content payload backed by the platform's ContentInfo (API 31 and up). */
public final class PlatformContentInfo {

    /**
     * android.view.ContentInfo exists only from API 31, so use this class there only.
     */
    public final ContentInfo info;

    public PlatformContentInfo(ContentInfo info) {
        this.info = info;
    }
}
