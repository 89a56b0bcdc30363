package app.bridge;

import android.content.Context;
import android.text.TextUtils;

import app.analytics.AdSessionState;
import app.model.ConfigNode;
import app.ui.delegate.KeyComparator;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class Session2 {

    public Parser currentMatch;
    public final Dispatcher eventTracker;
    public final BridgeHandler copyPendingItems;
    public final ArrayList notifyPendingImpressions;
    public final AdConfig config;
    public final EventLog resolveMatchingValue;
    public final Context appContext;

    public Session2(Context context, AdConfig adConfig, Dispatcher dispatcher, EventLog eventLog, BridgeHandler handler) {
        config = adConfig;
        eventTracker = dispatcher;
        resolveMatchingValue = eventLog;
        copyPendingItems = handler;
        appContext = context.getApplicationContext();
        notifyPendingImpressions = new ArrayList();
    }

    public final synchronized boolean isLegacy() {
        return this.copyPendingItems.isLegacyHandler();
    }

    public final String matchValue() {
        String name = copyPendingItems.getName();
        String value = null;
        if (!TextUtils.isEmpty(name)) {
            if (!StringFog.decrypt("", "").equals(name) && !StringFog.decrypt("", "").equals(name)) {
                String name2 = copyPendingItems.getName();
                AdConfig adConfig = this.config;
                if (adConfig.matchedValue == null) {
                    JSONObject object = adConfig.json.optJSONObject(AdConfig.MATCH_MAP_KEY);
                    LinkedHashMap map;
                    if (object != null) {
                        map = new LinkedHashMap<>();
                        Iterator<String> iterator = object.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            map.put(key, object.optString(key, null));
                        }
                    } else {
                        map = null;
                    }
                    if (map != null) {
                        // Keys are sorted, so the last key not above the name wins.
                        ArrayList keys = new ArrayList<>(map.keySet());
                        Collections.sort(keys, new KeyComparator(4));
                        Iterator keyIterator = keys.iterator();
                        while (keyIterator.hasNext()) {
                            String key = (String) keyIterator.next();
                            if (Utils.compareVersions(name2, key) >= 0) {
                                value = (String) map.get(key);
                            }
                        }
                        adConfig.matchedValue = value;
                    }
                }
                return adConfig.matchedValue;
            }
        }
        return null;
    }

    public final synchronized ArrayList copyPendingItems() {
        if (notifyPendingImpressions != null) {
            return new ArrayList(this.notifyPendingImpressions);
        } else {
            return new ArrayList();
        }
    }

    public final ConfigNode buildChain(AdPlacementConfig config) {
        AdPlacementConfig config2;
        if (config != null) {
            config2 = (AdPlacementConfig) this.config.getItems().get(config.label);
            return new ConfigNode(2, config, buildChain(config2));
        }
        return null;
    }

    public final synchronized void notifyPending() {
        ArrayList pending;
        AdMessageHandler2 handler;
        if (copyPendingItems.isLegacyHandler()) {
            pending = this.copyPendingItems();
            Iterator iterator = pending.iterator();
            while (iterator.hasNext()) {
                handler = (AdMessageHandler2) iterator.next();
                this.config.getLoader().eventTracker.notifyPending(handler, ((AdPlacementConfig) handler.config.target).sourceName);
            }
        }
    }

    public final void flushPending() {
        ArrayList pending;
        AdMessageHandler2 handler;
        pending = this.notifyPendingImpressions;
        Iterator iterator = pending.iterator();
        while(iterator.hasNext()) {
            handler = (AdMessageHandler2) iterator.next();
            ThreadHelper.runOnUiThread(new TaskRunnerClearTask(handler.taskRunner));
            ThreadHelper.runOnUiThread(new TaskRunnerDestroyTask(handler.taskRunner));
            ThreadHelper.runOnUiThread(new TaskRunnerResetTask(handler.taskRunner));
            if (handler.sessionTask != null) {
                ActivityTracker2 tracker = ActivityTracker2.getInstance();
                SessionTask sessionTask = handler.sessionTask;
                synchronized (tracker) {
                    tracker.listeners.remove(sessionTask);
                }
                handler.sessionTask = null;
            }
            AdSessionState adSessionState = handler.sessionState;
            if (adSessionState != null) {
                adSessionState.end();
                handler.sessionState = null;
            }
            handler.adListener = null;
        }
        ThreadHelper.runOnUiThread(new CacheClearTask(this));
    }

}
