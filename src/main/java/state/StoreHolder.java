package state;

import base.DataStore;

import support.CompositeDelegate;

/** Holds the two parts a session.StoreHandle is made of. */
public final class StoreHolder {

    public final DataStore dataStore;
    public final CompositeDelegate delegate;

    /**
     * These are the same two parts as session.StoreHandle, kept as given without checks.
     */
    public StoreHolder(DataStore dataStore, CompositeDelegate delegate) {
        this.dataStore = dataStore;
        this.delegate = delegate;
    }
}
