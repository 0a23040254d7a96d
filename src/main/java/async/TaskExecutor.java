package async;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Executor that posts each task to its handler. */
public final class TaskExecutor implements Executor {

    public final Handler handler;

    public TaskExecutor(int kind, Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable task) {
        // Always queued on the handler's thread, never run inline by the caller.
        handler.post(task);
    }
}
