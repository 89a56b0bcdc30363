package app.bridge;

public final class ShowTask2 extends SafeRunnable {
    public final RemoteConfig target;
    public final Callback callback;

    public ShowTask2(RemoteConfig target, Callback callback) {
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void doWork() {
        target.pendingCallback = callback;
        boolean ready;
        synchronized(target) {
            ready = target.initialized;
        }
        if (ready) {
            callback.onReady();
        }
    }
}
