package app.bridge;

import java.util.HashSet;

public final class ListenerBroadcastTask extends app.bridge.SafeRunnable {
    public ListenerBroadcastTask(Controller manager) {
        this.manager = manager;
    }

    public final Controller manager;

    @Override
    public final void doWork() {
        Provider.markChanged(manager.provider, true);

        HashSet snapshot;
        Provider provider = manager.provider;
        synchronized (provider) {
            snapshot = new HashSet<>(provider.listeners);
        }

        for (Object listener : snapshot) {
            ((Task) listener).run();
        }
    }
}
