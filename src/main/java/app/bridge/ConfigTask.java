package app.bridge;

import com.google.android.gms.internal.ads.ju1;

import org.json.JSONObject;

public final class ConfigTask extends SafeRunnable {
    public final AdReportTask host;
    public final JSONObject payload;

    public ConfigTask(AdReportTask host, JSONObject payload) {
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void doWork() {
        ju1 ad = this.host.ad;
        JSONObject payload = this.payload;
        AdapterBase2 configAdapter = (AdapterBase2) ad.x;
        configAdapter.configSink.update(payload);
        AdapterBase2 adapter = (AdapterBase2) ad.x;
        ExecuteCallbackTask executeCallbackTask = new ExecuteCallbackTask(ad);
        synchronized (adapter.dispatcher) {
        }
        adapter.applyConfig(payload);
        adapter.dispatcher.getClass();
        Envelope envelope = new Envelope(payload);
        CacheEntry cacheEntry = new CacheEntry(envelope);
        RemoteConfig3 remoteConfig = adapter.getRemoteConfig();
        cacheEntry.populate(remoteConfig.getServerPort(), remoteConfig.getPriorityMap());
        adapter.dispatcher.dispatch(envelope, executeCallbackTask);
        adapter.storeConfig(cacheEntry.getJson());
    }
}
