package app.bridge;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RunOnceTask extends SafeRunnable {

    public final AtomicBoolean flag;

    public final SafeRunnable task;

    public RunOnceTask(AtomicBoolean atomicBoolean, SafeRunnable safeRunnable) {
        this.flag = atomicBoolean;
        this.task = safeRunnable;
    }

    @Override // app.bridge.SafeRunnable
    public final void doWork() {
        if (this.flag.compareAndSet(false, true)) {
            this.task.run();
        }
    }
}
