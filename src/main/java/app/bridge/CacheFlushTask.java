package app.bridge;

public final class CacheFlushTask extends SafeRunnable {
    public final ProcessTask host;

    public CacheFlushTask(ProcessTask processTask) {
        this.host = processTask;
    }

    @Override // app.bridge.SafeRunnable
    public final void doWork() {
        ProcessTask processTask = this.host;
        processTask.adConfig.processQueue(processTask.appContext, processTask.settingsMap, processTask.callback);
    }
}
