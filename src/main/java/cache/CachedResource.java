package cache;

/**
 * A resource a cache holds: its value, that value's class, its size for the cache's budget, and
 * release when the cache drops it.
 */
public interface CachedResource {

    Object get();

    Class getResourceClass();

    int getSize();

    void release();
}
