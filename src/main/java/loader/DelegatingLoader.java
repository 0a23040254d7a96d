package loader;

/** Loader that hands its work to the LoaderSource it holds. */
public final class DelegatingLoader implements Loader {

    public final LoaderSource source;

    /**
     * kind is accepted but not stored; only source is kept.
     */
    public DelegatingLoader(int kind, LoaderSource source) {
        this.source = source;
    }
}
