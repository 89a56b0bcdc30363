package app.bridge;

public final class RunnableTask extends SafeRunnable {
    public final DeferredTask task;

    public RunnableTask(DeferredTask deferredTask) {
        this.task = deferredTask;
    }

    @Override
    public final void doWork() {
        this.task.source.run();
    }
}
