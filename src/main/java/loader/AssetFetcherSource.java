package loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.e_2;

/** Makes the fetcher for one asset path. */
public interface AssetFetcherSource {

    e_2 buildFetcher(AssetManager assetManager, String path);
}
