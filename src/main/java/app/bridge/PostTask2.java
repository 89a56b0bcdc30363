package app.bridge;

public final class PostTask2 extends SafeRunnable {
    public final AdQualityManager manager;

    public PostTask2(AdQualityManager adQualityManager) {
        this.manager = adQualityManager;
    }

    @Override // app.bridge.SafeRunnable
    public final void doWork() {
        ThreadHelper.runOnUiThread(new ReleaseSessionTask(this));
    }
}
