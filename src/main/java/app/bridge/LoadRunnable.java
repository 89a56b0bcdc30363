package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.appset.ValueWrapper;

import java.util.HashMap;

public final class LoadRunnable extends SafeRunnable {
    public final AdLoadTask owner;
    public final String placement;

    public LoadRunnable(AdLoadTask adLoadTask, String str) {
        this.owner = adLoadTask;
        this.placement = str;
    }

    @Override // app.bridge.SafeRunnable
    public final void doWork() {
        if (this.owner.loadState.closed.get()) {
            return;
        }
        SdkLogger.logDebugAlways(StringFog.decrypt("", ""), StringFog.decrypt("", "") + this.placement);
        try {
            AdLoadTask adLoadTask = this.owner;
            adLoadTask.loadState.requestAd(adLoadTask.appContext, adLoadTask.placementKey, this.placement, adLoadTask.adapter, adLoadTask.nextTask);
        } catch (Throwable th) {
            ValueWrapper valueWrapper = this.owner.loadState.connector;
            if (valueWrapper != null) {
                ThreadHelper.runOnUiThread(new ErrorReportTask(valueWrapper, this.placement, CallbackKind.DEFAULT));
            }
            AdQualityManager adQualityManager = this.owner.loadState;
            HashMap extras;
            synchronized (adQualityManager) {
                extras = adQualityManager.extras;
            }
            String placementKey = this.owner.placementKey;
            // walk down to the innermost cause
            Throwable rootCause;
            for (rootCause = th; rootCause.getCause() != null; rootCause = rootCause.getCause()) {
            }
            extras.put(placementKey, rootCause.toString());
            Utils.logExceptionDetailed(StringFog.decrypt("", ""), StringFog.decrypt("", "") + this.placement, th, true, true, true);
        }
    }
}
