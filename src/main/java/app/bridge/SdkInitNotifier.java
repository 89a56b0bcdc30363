package app.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.concurrent.CopyOnWriteArraySet;

public final class SdkInitNotifier extends SafeRunnable {
    public final InitErrorNotifier manager;

    public SdkInitNotifier(InitErrorNotifier manager) {
        this.manager = manager;
    }

    @Override
    public final void doWork() {
        for (ISAdQualityInitListener listener : (CopyOnWriteArraySet<ISAdQualityInitListener>) manager.listeners) {
            if (listener == null) continue;
            listener.adQualitySdkInitSuccess();
        }
        manager.listeners.clear();
    }
}
