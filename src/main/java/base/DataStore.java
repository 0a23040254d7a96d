package base;

/**
 * The store half of a session.StoreHandle. Only held and handed on; nothing here reads from it.
 */
public class DataStore {
}
