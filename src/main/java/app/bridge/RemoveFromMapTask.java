package app.bridge;

import java.util.HashMap;

public final class RemoveFromMapTask extends SafeRunnable {
    public final Holder registry;
    public final Action key;

    public RemoveFromMapTask(Holder registry, Action typeAssistant) {
        this.registry = registry;
        key = typeAssistant;
    }

    @Override
    public final void doWork() {
        ((HashMap)(this.registry.map)).remove(key);
    }
}
