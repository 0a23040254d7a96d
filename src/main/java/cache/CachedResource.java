package cache;

/** A resource a cache holds: its value, class and size, and release when dropped. */
public interface CachedResource {

    Object get();

    Class getResourceClass();

    int getSize();

    /**
     * Called when the cache drops this resource, to free what it holds.
     */
    void release();
}
