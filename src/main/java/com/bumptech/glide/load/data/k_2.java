package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

/**
 * Fetcher for one asset path in an AssetManager; kind picks the form it is read in (0: stream).
 */
public final class k_2 implements e_2 {

    public final AssetManager assetManager;
    public final String path;
    public final int kind;

    public k_2(AssetManager assetManager, String path, int kind) {
        this.assetManager = assetManager;
        this.path = path;
        this.kind = kind;
    }
}
