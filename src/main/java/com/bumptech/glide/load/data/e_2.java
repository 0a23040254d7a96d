package com.bumptech.glide.load.data;

/** A fetcher of one piece of data. */
public interface e_2 {
}
