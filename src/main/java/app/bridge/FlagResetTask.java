package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class FlagResetTask extends SafeRunnable {

    public final ActivityLifecycleAdapter target;

    public FlagResetTask(ActivityLifecycleAdapter target) {
        this.target = target;
    }

    @Override
    public final void doWork() {
        RevenueHandler handler = (RevenueHandler) target.adapter;
        if (handler.active) {
            AdQualityManager manager = handler.manager;
            String eventName = StringFog.decrypt("", "");
            manager.getClass();
            manager.dispatchEvents(eventName, new ArrayList());
            handler.active = false;
        }
    }
}
