package fragments;

/**
 * Marks the object that plays a fragment host's role (running its pending fragment transactions).
 * It declares nothing: no caller goes through this type.
 */
public interface FragmentListener {
}
