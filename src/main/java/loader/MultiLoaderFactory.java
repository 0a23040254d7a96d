package loader;

/** The factory handed to each LoaderFactory.build. */
public class MultiLoaderFactory {
}
