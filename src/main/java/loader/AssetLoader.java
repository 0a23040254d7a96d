package loader;

import android.content.res.AssetManager;

/** Loader of app assets, fetched through fetcherSource. */
public final class AssetLoader implements Loader {

    public final AssetManager assetManager;
    public final AssetFetcherSource fetcherSource;

    /**
     * kind is accepted but not kept.
     */
    public AssetLoader(AssetManager assetManager, AssetFetcherSource fetcherSource, int kind) {
        this.assetManager = assetManager;
        this.fetcherSource = fetcherSource;
    }
}
