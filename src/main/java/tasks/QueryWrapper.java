package tasks;

import android.database.Cursor;
import android.net.Uri;

/** Queries a content provider and releases it when done. */
public interface QueryWrapper {

    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    /**
     * Call this once done querying, to release the provider.
     */
    void close();
}
