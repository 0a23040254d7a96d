package async;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Executor that runs each task on its handler's thread (kind 2: posted to the handler).
 */
public final class TaskExecutor implements Executor {

    public final int kind;
    public final Handler handler;

    public TaskExecutor(int kind, Handler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
