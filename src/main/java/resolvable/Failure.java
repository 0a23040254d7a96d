package resolvable;

/** The outcome of a failed future. */
public final class Failure {

    public final Throwable exception;

    /**
     * Wrapping the throwable keeps a failure apart from a value that is itself a Throwable.
     */
    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
