package app.bridge;

import com.google.android.gms.internal.ads.ju1;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ExecuteCallbackTask extends SafeRunnable {
    public final ju1 wrapper;

    public ExecuteCallbackTask(ju1 ju1) {
        this.wrapper = ju1;
    }

    @Override
    public final void doWork() {
        ContainedKeyTask task;

        ju1 ju1 = wrapper;
        final AdapterBase2 AdapterBase2 = (AdapterBase2) ju1.x;
        String tag = AdapterBase2.tag;
        AdapterBase2.setActive(false);
        task = (ContainedKeyTask) ju1.w;
        if (task != null) {
            try {
                task.doWork();
            } catch (Exception e) {
                Utils.logError(StringFog.decrypt("", ""),
                        StringFog.decrypt("", ""), e, false,
                        false, true);
            }
        }
    }
}
