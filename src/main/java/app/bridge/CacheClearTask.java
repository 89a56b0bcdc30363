package app.bridge;

public final class CacheClearTask extends SafeRunnable {

    public final AdContext cache;

    public CacheClearTask(AdContext cache) {
        this.cache = cache;
    }

    @Override
    public final void doWork() {
        cache.notifyPendingImpressions.clear();
    }
}
