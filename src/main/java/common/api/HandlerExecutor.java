/*
 * Executor that runs tasks by posting them to a Handler. Mode 0 ignores the result of post, while
 * any other mode null-checks the task and rejects it when post fails.
 */
package common.api;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {

    public final int mode;
    public final Handler handler;

    public HandlerExecutor(int mode, Handler handler) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable task) {
        switch (this.mode) {
            case 0:
                handler.post(task);
                return;

            default:
                task.getClass();
                // Handler.post returns false once its looper is quitting, which the exception
                // message reports as shutting down.
                if (!handler.post(task)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
        }
    }
}
