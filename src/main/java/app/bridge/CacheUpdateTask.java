package app.bridge;

import java.util.HashMap;

import org.json.JSONObject;

public final class CacheUpdateTask extends SafeRunnable {

    public final AdInfoHolder holder;

    public final JSONObject json;

    public final ForwardingListener listener;

    public CacheUpdateTask(AdInfoHolder adInfoHolder, JSONObject jSONObject, ForwardingListener forwardingListener) {
        this.holder = adInfoHolder;
        this.json = jSONObject;
        this.listener = forwardingListener;
    }

    @Override // app.bridge.SafeRunnable
    public final void doWork() {
        HashMap hashMap;
        AdInfoHolder adInfoHolder = this.holder;
        JSONObject jSONObject = this.json;
        String buildKey = AdInfoHolder.buildKey(adInfoHolder, jSONObject);
        hashMap = adInfoHolder.keyMap;
        AdInfo adInfo = (AdInfo) hashMap.get(buildKey);
        if (adInfo == null) {
            adInfo = new AdInfo(jSONObject);
            hashMap.put(buildKey, adInfo);
        } else {
            adInfo.update(jSONObject);
        }
        adInfo.listener = this.listener;
    }
}
