package app.bridge;

public final class EnqueueTask extends SafeRunnable {
    public final ResourceLoader loader;
    public final AbstractAdEntry entry;
    public final Dispatcher2 callback;

    public EnqueueTask(
            ResourceLoader loader,
            AbstractAdEntry entry,
            Dispatcher2 callback) {
        this.loader = loader;
        this.entry = entry;
        this.callback = callback;
    }

    @Override
    public final void doWork() {
        loader.enqueue(entry, callback);
    }
}
