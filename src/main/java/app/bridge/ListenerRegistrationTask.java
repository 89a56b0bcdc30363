package app.bridge;

import app.appset.ValueWrapper;

public final class ListenerRegistrationTask extends SafeRunnable {

    public final ValueWrapper registry;
    public final String key;
    public final EventType listener;

    public ListenerRegistrationTask(ValueWrapper livedata, String s, EventType lifecycleeventobserver) {
        registry = livedata;
        key = s;
        listener = lifecycleeventobserver;
    }

    @Override
    public final void doWork() {
        AdStateTracker tracker = registry.find(key);
        if (tracker != null) {
            tracker.setState(listener);
            ValueWrapper.store(registry, tracker);
        }
    }
}
