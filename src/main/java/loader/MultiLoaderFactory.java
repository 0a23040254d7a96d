package loader;

/**
 * The factory handed to each LoaderFactory.build. No factory here asks it for anything.
 */
public class MultiLoaderFactory {
}
