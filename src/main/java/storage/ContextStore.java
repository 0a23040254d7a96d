package storage;

import android.content.Context;

/**
 * Keeps the context a store works in; kind says which store.
 */
public final class ContextStore {

    public final Context context;
    public final int kind;

    public ContextStore(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
