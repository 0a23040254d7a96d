package storage;

import android.content.Context;

/** Keeps the context a store works in. */
public final class ContextStore {

    public final Context context;

    /**
     * kind is accepted but not kept; only the context is stored.
     */
    public ContextStore(Context context, int kind) {
        this.context = context;
    }
}
