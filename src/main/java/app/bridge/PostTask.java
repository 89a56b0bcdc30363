package app.bridge;

public final class PostTask extends SafeRunnable {

    public final RemoteConfig owner;
    public final RunnableTask3 listener;

    public PostTask(RemoteConfig owner, RunnableTask3 listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void doWork() {
        this.owner.retryList.add(this.listener);
        RemoteConfig remoteConfig = this.owner;
        boolean initialized;
        synchronized (remoteConfig) {
            initialized = remoteConfig.initialized;
        }
        if (initialized) {
            this.listener.execute();
        }
    }
}
