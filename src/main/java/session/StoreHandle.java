package session;

import base.DataStore;

import support.CompositeDelegate;

/** A data store with the delegate that works on it. */
public final class StoreHandle {

    public final DataStore dataStore;
    public final CompositeDelegate delegate;

    /**
     * Both parts are kept as given; neither is checked for null.
     */
    public StoreHandle(DataStore dataStore, CompositeDelegate delegate) {
        this.dataStore = dataStore;
        this.delegate = delegate;
    }
}
