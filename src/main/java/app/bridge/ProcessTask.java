package app.bridge;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public final class ProcessTask extends SafeRunnable {

    public final AdQualityManager adConfig;
    public final String placement;
    public final Context appContext;
    public final String sdkKey;
    public final List networks;
    public final LinkedHashMap settingsMap;
    public final QueueCallback callback;

    public ProcessTask(AdQualityManager adConfig, String placement, Context appContext, String str2, List list, LinkedHashMap linkedHashMap, QueueCallback item) {
        this.adConfig = adConfig;
        this.placement = placement;
        this.appContext = appContext;
        sdkKey = str2;
        networks = list;
        settingsMap = linkedHashMap;
        callback = item;
    }

    @Override // app.bridge.SafeRunnable
    public final void doWork() {
        AdInitTask adInitTask;
        RemoteConfig config;
        config = BaseFragment.getInstance();
        String str = placement;
        AdQualityManager adConfig = this.adConfig;
        String appKey = adConfig.appKey;
        PluginInfo info = (PluginInfo) config.getNetworkMap().get(str);
        if (info == null || !info.matches(appKey)) {
            Context appContext = this.appContext;
            String sdkKey = this.sdkKey;
            List networks = this.networks;
            adInitTask = new AdInitTask(adConfig, str, appContext, sdkKey, networks, new DelayedRetryTask(this));
            ThreadHelper.postToBackgroundThread(adInitTask);
            return;
        }
        JSONObject jSONObject = new JSONObject();
        adConfig.markEvent(str, jSONObject);
        HashMap attempts;
        synchronized (adConfig) {
            attempts = adConfig.attempts;
        }
        attempts.put(str, jSONObject);
        ThreadHelper.postToMainThreadDelayed(new CacheFlushTask(this), BaseFragment.getInstance().getMaxAttempts());
    }

}
