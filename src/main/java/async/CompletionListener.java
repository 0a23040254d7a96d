package async;

/** Told when a pending task has finished. */
public interface CompletionListener {

    /**
     * Receives the finished task, so one listener can serve several tasks.
     */
    void onComplete(PendingTask task);
}
