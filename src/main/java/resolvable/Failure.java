package resolvable;

/**
 * The outcome of a future that failed: holds the exception.
 */
public final class Failure {

    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
