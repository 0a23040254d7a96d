package util;

import android.graphics.Bitmap;

/**
 * Memory sizes of bitmaps.
 */
public final class BitmapSizes {

    /** Bytes the bitmap's pixels take in memory. */
    public static int byteSize(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
