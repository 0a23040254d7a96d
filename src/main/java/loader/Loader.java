package loader;

/** A loader a LoaderFactory builds. */
public interface Loader {
}
