package app.bridge;

// Schedules a delayed retry when the configuration enables it
public final class DelayedRetryTask extends SafeRunnable {
    public final ProcessTask owner;

    public DelayedRetryTask(ProcessTask owner) {
        this.owner = owner;
    }

    @Override
    public void doWork() {
        final AdQualityManager outer = owner.adConfig;
        String tag = AdQualityManager.TAG;

        boolean shouldRetry;
        synchronized (outer) {
            shouldRetry = ConfigStore.getInstance().isRetryEnabled();
        }
        if (shouldRetry) {
            ThreadHelper.postToMainThreadDelayed(new RetryAction(this), ConfigStore.getInstance().getRetryDelay());
        }
    }
}
