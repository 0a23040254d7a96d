package loader;

/** The source a DelegatingLoader works from. */
public final class LoaderSource {

    public final int kind;

    /**
     * kind is fixed once the source is made.
     */
    public LoaderSource(int kind) {
        this.kind = kind;
    }
}
