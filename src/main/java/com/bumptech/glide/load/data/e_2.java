package com.bumptech.glide.load.data;

/**
 * A fetcher of one piece of data, as an AssetFetcherSource makes it.
 */
public interface e_2 {
}
