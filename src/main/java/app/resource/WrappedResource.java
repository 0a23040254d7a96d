/*
 * Wraps one of three payloads (a file, a bitmap or a byte array) behind the cached-resource
 * interface, and records which kind it holds in an integer tag set by the constructor. Every
 * interface method switches on that tag and casts the stored value back. The tag and the value's
 * runtime type must therefore always agree, or a cast fails.
 */
package app.resource;

import util.BitmapSizes;
import internal.Checks;

import android.graphics.Bitmap;

import java.io.File;

import cache.CachedResource;

public final class WrappedResource implements CachedResource {

    /**
     * Tag values: 0 for a file, 1 for a bitmap. The switches below treat any other value as a byte
     * array.
     */
    public final int type;
    public final Object value;
    
    public WrappedResource(Bitmap bitmap) {
        type = 1; //Bitmap
        this.value = bitmap;
    }

    public WrappedResource(byte[] bytes) {
        type = 2; //byte[]
        Checks.requireNonNull(bytes, "Argument must not be null");
        this.value = bytes;
    }

    public WrappedResource(File file) {
        type = 0; //File
        Checks.requireNonNull(file, "Argument must not be null");
        this.value = file;
    }

    private void clearState() {

    }

    private void resetState() {

    }

    private void dispose() {

    }

    @Override
    public int getSize() {
        // A file always counts as size 1, whatever its length on disk. A bitmap's size comes from
        // BitmapSizes. A byte array's size is its length, so a 1024-byte array reports 1024.
        switch (type) {
            case 0:
                return 1;
            case 1:
                return BitmapSizes.byteSize((Bitmap) value);
            default:
                return ((byte[]) value).length;
        }
    }

    @Override
    public Class getResourceClass() {
        switch (type) {
            case 0:
                // For a file this returns the runtime class of the stored object, not a fixed
                // class literal as the other kinds do.
                return ((File) value).getClass();
            case 1:
                return Bitmap.class;
            default:
                return byte[].class;
        }
    }

    @Override
    public void release() {
        switch (type) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }

    @Override
    public Object get() {
        switch (type) {
            case 0:
                return (File) value;
            case 1:
                return (Bitmap) value;
            default:
                return (byte[]) value;
        }
    }
}
