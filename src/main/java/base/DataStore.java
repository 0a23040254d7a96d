package base;

/** The store half of a session.StoreHandle. */
public class DataStore {
}
