package async;

/**
 * A task whose completion is reported to a CompletionListener. Only its identity is passed on;
 * no listener here reads anything from it.
 */
public class PendingTask {
}
