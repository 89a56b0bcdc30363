package app.bridge;

public final class CacheFlushTask extends SafeRunnable {
    public final ProcessTask host;

    public CacheFlushTask(ProcessTask processTask) {
        this.host = processTask;
    }

    @Override // app.bridge.SafeRunnable
    public final void doWork() {
        ProcessTask processTask = this.host;
        processTask.manager.processQueue(processTask.context, processTask.queue, processTask.callback);
    }
}
