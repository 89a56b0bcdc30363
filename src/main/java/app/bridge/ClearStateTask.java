package app.bridge;

public final class ClearStateTask extends SafeRunnable {
    public ClearStateTask(RemoteConfig state) {
        this.state = state;
    }

    public final RemoteConfig state;

    @Override
    public final void doWork() {
        RemoteConfig remoteConfig = this.state;
        remoteConfig.pendingList.clear();
        remoteConfig.retryList.clear();
        remoteConfig.initialized = null;
    }
}
