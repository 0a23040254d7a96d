package loader;

import android.content.res.AssetManager;

/**
 * Loader of app assets: its fetchers come from fetcherSource over assetManager.
 */
public final class AssetLoader implements Loader {

    public final AssetManager assetManager;
    public final AssetFetcherSource fetcherSource;
    public final int kind;

    public AssetLoader(AssetManager assetManager, AssetFetcherSource fetcherSource, int kind) {
        this.assetManager = assetManager;
        this.fetcherSource = fetcherSource;
        this.kind = kind;
    }
}
