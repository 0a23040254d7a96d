package loader;

/**
 * Builds a Loader, given the factory that makes the loaders it may depend on.
 */
public interface LoaderFactory {

    Loader build(MultiLoaderFactory multiFactory);
}
