package loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

/** Makes the fetcher for one asset path. */
public interface AssetFetcherSource {

    /**
     * path is read through the given assetManager.
     */
    DataFetcher buildFetcher(AssetManager assetManager, String path);
}
