package app.bridge;

public final class OwnerResumeTask extends SafeRunnable {

    public final WrapperHolder host;

    public OwnerResumeTask(WrapperHolder host) {
        this.host = host;
    }

    @Override
    public final void doWork() {
        QualityManager manager = host.wrapper.qualityManager;
        String tag = QualityManager.TAG;
        manager.doShutdown(true);
    }
}
