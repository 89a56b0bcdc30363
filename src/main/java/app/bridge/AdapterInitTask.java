package app.bridge;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.g_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

import app.appset.AdQualityConnector;
import app.bridge2.Bridge;

public final class AdapterInitTask extends SafeRunnable {
    public final LinkedHashMap adapters;
    public final boolean allNames;
    public final Context context;
    public final AdQualityManager manager;

    public AdapterInitTask(AdQualityManager adQualityManager, LinkedHashMap linkedHashMap, boolean z, Context context) {
        this.manager = adQualityManager;
        this.adapters = linkedHashMap;
        this.allNames = z;
        this.context = context;
    }

    @Override // app.bridge.SafeRunnable
    public final void doWork() {
        String networkName;
        AdQualityConnector adQualityConnector = this.manager.connector;
        if (adQualityConnector == null) {
            return;
        }
        LinkedHashMap linkedHashMap = this.adapters;
        boolean z = this.allNames;
        ArrayList arrayList = new ArrayList();
        if (z) {
            for (String str : (List<String>) AdClassRegistry.names) {
                arrayList.add(str.toLowerCase());
            }
        } else {
            arrayList.add(AdClassRegistry.prefix.toLowerCase());
        }
        ArrayList arrayList2 = new ArrayList(arrayList);
        Iterator it = linkedHashMap.values().iterator();
        while (it.hasNext()) {
            List list = (List) it.next();
            if (list == null || list.isEmpty() || list.get(0) == null) {
                networkName = null;
            } else {
                networkName = ((AdAdapter2) list.get(0)).getNetworkName();
            }
            if (networkName != null) {
                arrayList2.add(networkName);
            }
        }
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            String str2 = (String) it2.next();
            HashMap hashMap = (HashMap) adQualityConnector.trackers;
            AdStateTracker adStateTracker = new AdStateTracker();
            adStateTracker.state = EventType.DEFAULT;
            adStateTracker.logLevel = LogLevel.DEFAULT;
            adStateTracker.startTime = 0L;
            adStateTracker.loadTime = 0L;
            adStateTracker.showTime = 0L;
            adStateTracker.sdkVersion = str2;
            adStateTracker.placementId = str2;
            hashMap.put(str2, adStateTracker);
        }
        Context context = this.context;
        // The monitor is created and started only once per connector
        if (((AdQualityMonitor) adQualityConnector.monitor) != null) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        adQualityConnector.monitor = new AdQualityMonitor(new Bridge(adQualityConnector), new ConnectorCallback(adQualityConnector, 11), new AppContextProvider(applicationContext));
        SdkConfig sdkConfig = SdkState.getConfig();
        AdQualityMonitor monitor = (AdQualityMonitor) adQualityConnector.monitor;
        long timestamp = sdkConfig.store.t();
        g_2 store = sdkConfig.store;
        JSONObject values;
        synchronized (store) {
            values = (JSONObject) store.b;
        }
        int limit = values.optInt(ConfigKeys.MONITOR_LIMIT, 0);
        boolean watchEnabled = sdkConfig.isWatchEnabled();
        int watchDelay = sdkConfig.getWatchDelay();
        boolean watchVerbose = sdkConfig.isWatchVerbose();
        if (monitor.started) {
            return;
        }
        monitor.started = true;
        monitor.timestamp = timestamp;
        monitor.limit = limit;
        monitor.watchEnabled = watchEnabled;
        monitor.watchDelay = watchDelay;
        monitor.watchVerbose = watchVerbose;
        if (watchEnabled) {
            Handler handler = monitor.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            Handler handler2 = monitor.handler;
            if (handler2 == null) {
                return;
            }
            handler2.postDelayed(new MonitorTick(monitor), monitor.watchDelay);
        }
    }
}
