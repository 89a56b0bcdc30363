package app.bridge;

import java.util.ArrayList;

public final class DestroyAllTask extends app.bridge.SafeRunnable {
    public final AdInfoHolder registry;

    public DestroyAllTask(AdInfoHolder registry) {
        this.registry = registry;
    }

    @Override
    public final void doWork() {
        ArrayList values = new ArrayList<>(registry.entryMap.values());
        registry.entryMap.clear();

        for (Object entry : values) {
            ((AdEntry) entry).destroy();
        }
    }
}
