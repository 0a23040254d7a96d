package util;

import android.graphics.Bitmap;

/** Memory sizes of bitmaps. */
public final class BitmapSizes {

    public static int byteSize(Bitmap bitmap) {
        // This counts the whole allocation, which can be more than the shown pixels need when a
        // bitmap is reused.
        return bitmap.getAllocationByteCount();
    }
}
