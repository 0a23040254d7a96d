package providers;

/**
 * Makes a value on demand.
 */
public interface ValueFactory {

    /**
     * Whether each call makes a new value is left to the implementation.
     */
    Object create();
}
