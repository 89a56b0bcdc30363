package app.bridge;

import android.content.Context;
import android.text.TextUtils;

public final class AdLoadTask3 extends SafeRunnable {
    public final AdQualityManager owner;
    public final Context context;
    public final String adUrl;
    public final BridgeHandler listener;
    public final String adId;
    public final String sessionId;
    public final AdAdapter2 callback;
    public final RunOnceTask done;

    public AdLoadTask3(AdQualityManager adQualityManager, Context context, String str, BridgeHandler listener, String str2, String str3, AdAdapter2 adAdapter2, RunOnceTask sdkConfig) {
        this.owner = adQualityManager;
        this.context = context;
        this.adUrl = str;
        this.listener = listener;
        this.adId = str2;
        this.sessionId = str3;
        this.callback = adAdapter2;
        this.done = sdkConfig;
    }

    @Override // app.bridge.SafeRunnable
    public final void doWork() {
        AdContext adContext;
        String str = this.adUrl;
        if (TextUtils.isEmpty(str)) {
            adContext = null;
        } else {
            AdConfig adConfig = new AdConfig(str, this.owner.typeRegistry);
            adContext = new AdContext(this.context, adConfig, this.owner.dispatcher, this.owner.store, this.listener);
        }
        if (adContext != null) {
            AdHelper.postToBackgroundThread(new AdLoadTask2(this.owner, adContext, this.callback, this.sessionId, true, this.done, this.adId, this.listener));
        } else {
            AdHelper.postToBackgroundThread(done);
        }
    }
}
