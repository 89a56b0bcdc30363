package app.bridge;

// Helper runnable for cache operations
public final class CachePutTask extends SafeRunnable {
    public final EntryCache cache;
    public final String key;
    public final CacheEntry value;

    public CachePutTask(EntryCache cache, String key, CacheEntry value) {
        this.cache = cache;
        this.key = key;
        this.value = value;
    }

    @Override
    public void doWork() {
        synchronized (cache) {
            cache.entries.put(key, value);
        }
    }
}
