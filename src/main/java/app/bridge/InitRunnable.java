package app.bridge;

import android.os.SystemClock;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import callback.FragmentCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class InitRunnable implements RunnableTask3 {
    public final int type;
    public final Object target;

    public InitRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                dispatchPendingLoads();
                return;
            case 1:
                fetchRemoteConfig();
                return;
            case 2:
                updateSessionTimes();
                return;
            case 3:
                markReady();
                return;
            default:
                ArrayList pendingTasks;
                synchronized (target) {
                    pendingTasks = new ArrayList<Runnable>(((ResourceLoader) target).pending);
                    ((ResourceLoader) target).pending.clear();
                }
                Iterator iter = pendingTasks.iterator();
                while (iter.hasNext()) {
                    ((Runnable) iter.next()).run();
                }
                return;
        }
    }

    private void dispatchPendingLoads() {
        Sdk.sdkValue = BaseFragment.getInstance().G();
        RegexTokenizer.useCache = BaseFragment.getInstance().H();
        ((SdkInitTask) this.target).manager.validators = BaseFragment.getInstance().N();
        SdkLogger.logDebugAlways(StringFog.decrypt("", ""), StringFog.decrypt("", ""));

        AdQualityManager manager = ((SdkInitTask) target).manager;
        ArrayList<Session2> filtered = new ArrayList<>();

        ArrayList sessions = (manager.sessions != null)
                ? new ArrayList(manager.sessions)
                : new ArrayList();

        for (Session2 s : (ArrayList<Session2>) sessions) {
            if (manager.hasValidator(s.config.key)) {
                filtered.add(s);
            }
        }

        for (Session2 s : filtered) {
            String tag = AdQualityManager.TAG;
            SdkLogger.logInfo(tag, tag, Utils.buildMessage("", "",
                    new StringBuilder().append(StringFog.decrypt("", "")).append(s.config.label)), true);

            String key = s.config.key;
            HashMap<String, JSONObject> results;
            synchronized (manager) {
                results = manager.resultsByKey;
            }
            JSONObject result = results.get(key);

            manager.markEvent(key, result);
            ThreadHelper.postToBackgroundThread(new ActionTask(s));
            manager.getSessions().remove(s);
        }
    }

    private void fetchRemoteConfig() {
        InitErrorNotifier errorHandler = ((InitTask) this.target).owner.notifier;
        long delay = BaseFragment.getInstance().H.getRetryDelay();
        synchronized (errorHandler) {
            if (errorHandler.startTimeMs <= 0 && delay > 0) {
                errorHandler.startTimeMs = SystemClock.elapsedRealtime();
            }
        }
        androidx.fragment.app.g_2 appInfo = BaseFragment.getInstance();
        ResourceLoader loader = ((InitTask) this.target).owner.loader;
        ConfigResponse configResponse = (ConfigResponse) appInfo.c;
        String key = StringFog.decrypt("", "");
        String value = StringFog.decrypt("", "");
        FragmentCallback fetchCallback = new FragmentCallback(configResponse);
        ConfigRequest configUrl = new ConfigRequest(key, value);
        String responseData;
        if (BaseFragment.getInstance().I.hasToken()) {
            String token = BaseFragment.getInstance().I.getToken(key);
            if (TextUtils.isEmpty(token)) {
                responseData = null;
            } else {
                configUrl = new URLBuilder(key, value, token);
                responseData = loader.fetch(configUrl, fetchCallback);
            }
        } else {
            responseData = loader.fetch(configUrl, fetchCallback);
        }
        if (!TextUtils.isEmpty(responseData)) {
            try {
                configResponse.configJson = new JSONObject(responseData);
            } catch (JSONException unused) {
            }
        }
    }

    private void updateSessionTimes() {
        RemoteConfig3 config = BaseFragment.getInstance().H;
        JSONObject data;
        synchronized (config) {
            data = (JSONObject) config.data;
        }
        long expiryMillis = data.optLong(RemoteConfig3.KEY_EXPIRY, 0);
        if (expiryMillis == 0) {
            ((TimeSyncer) this.target).enabled = false;
            expiryMillis = config.getCacheTimeout();
            Utils.reportError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), null, false);
        } else {
            ((TimeSyncer) this.target).enabled = true;
        }

        TimeSyncer s = (TimeSyncer) this.target;
        s.baseOffset = config.getRetryDelay();
        s.currentOffset = config.getCacheTimeout();

        s.fallbackOffset = expiryMillis - s.baseOffset;
        s.defaultOffset = expiryMillis - s.currentOffset;
    }

    private void markReady() {
        AdapterBase2 adapter = (AdapterBase2) this.target;
        synchronized (adapter) {
            adapter.ready = true;
            adapter.refreshHandler(true);
        }
    }
}
