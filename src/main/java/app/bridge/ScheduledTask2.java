package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ScheduledTask2 implements Action2 {
    public final Object arg1;
    public final Object arg2;
    public final int mode;
    public final SafeRunnable owner;

    public ScheduledTask2(SafeRunnable safeRunnable, Object obj, Object obj2, int i) {
        this.mode = i;
        this.owner = safeRunnable;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    private final void startTask() {
        Provider provider = ((ContextTask) owner).contextHolder.provider;
        synchronized (provider) {
            provider.tasks.remove(this);
        }

        ContextHolder contextHolder = ((ContextTask) owner).contextHolder;
        AdEventCallback adEventCallback = (AdEventCallback) arg1;
        Holder holder = (Holder) arg2;
        if (contextHolder.ready) {
            SdkLogger.logError(ContextHolder.keyName, StringFog.decrypt("", ""));
            return;
        }

        ContextTask workRunnable = new ContextTask(contextHolder, adEventCallback, holder);
        String str = ExecutorHelper.TAG;

        try {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(workRunnable);
            executor.shutdown();
        } catch (Throwable th2) {
            Utils.reportError(str, StringFog.decrypt("", ""), th2, false);
        }
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                startTask();
                return;
            default:
                Provider provider = ((EntryTask) owner).dispatcher.scheduler.provider;
                synchronized (provider) {
                    provider.tasks.remove(this);
                }
                ((EntryTask) owner).dispatcher.dispatch((AbstractAdEntry) arg1, (Dispatcher2) arg2);
                return;
        }
    }
}
