package loader;

/**
 * The source a DelegatingLoader works from; kind says which one.
 */
public final class LoaderSource {

    public final int kind;

    public LoaderSource(int kind) {
        this.kind = kind;
    }
}
