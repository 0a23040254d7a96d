package loader;

/** Builds a Loader. */
public interface LoaderFactory {

    /**
     * Each call gets the MultiLoaderFactory to build from.
     */
    Loader build(MultiLoaderFactory multiFactory);
}
