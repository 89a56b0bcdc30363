package app.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.ju1;
import com.ironsource.adqualitysdk.sdk.StringFog;

import app.analytics.AdSessionState;
import app.batch.BatchCallback;
import app.bridge2.Bridge;
import app.callbacks.FragmentCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdController {
    public static final String FIRST_KEY = StringFog.decrypt("", "");
    public static final String SECOND_KEY = StringFog.decrypt("", "");
    public static final String COUNTER_KEY = StringFog.decrypt("", "");
    public static final String UUID_KEY = StringFog.decrypt("", "");
    public static final String TAG = StringFog.decrypt("", "");
    public final ArrayList pendingCallbacks = new ArrayList();
    public final ContextHolder receiver;
    public final ConstantStrings config;
    public final Context context;
    public boolean disabled;
    public SwitchOffTask listener;
    public final Caller storage;
    public boolean ready;
    public final EventSender sender;
    public final EventTransport transport;
    public final String appKey;
    public final Handler handler;
    public final TimeSyncer timeSync;
    public boolean paused;
    public final ArrayList pendingEvents = new ArrayList();
    public AdSessionState adManager;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public AdController(Context context, DeviceInfo deviceInfo, ConstantStrings constantStrings, boolean z, String str, Caller caller) {
        this.storage = caller;
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        this.config = constantStrings;
        this.context = context;
        Caller caller2 = new Caller(context, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        this.sender = new EventSender(caller2, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        // launch counter, incremented on every start
        int i = 1;
        String string = caller2.getString(COUNTER_KEY);
        if (!TextUtils.isEmpty(string)) {
            i = 1 + Integer.parseInt(string);
        }
        caller2.putString(COUNTER_KEY, i + "");
        String string2 = caller2.getString(UUID_KEY);
        if (TextUtils.isEmpty(string2)) {
            string2 = UUID.randomUUID().toString();
            caller2.putString(UUID_KEY, string2);
        }
        String string3 = BaseFragment.getInstance().storage.getString(RemoteConfig.STORED_VALUE_KEY);
        long j = !TextUtils.isEmpty(string3) ? Long.parseLong(string3) : 0L;
        this.transport = new EventTransport(context, deviceInfo, i, string2, j);
        this.receiver = new ContextHolder(context);
        this.ready = false;
        HandlerThread handlerThread = new HandlerThread(StringFog.decrypt("", ""));
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
        this.timeSync = new TimeSyncer(i);
        this.disabled = !z;
        this.appKey = str;
        synchronized (this) {
            this.handler.removeCallbacksAndMessages(null);
            this.handler.postDelayed(new ManagerCallTask(this), 0L);
        }
        registerReceivers();
    }

    public static void clearPaused(AdController adController) {
        synchronized (adController) {
            adController.paused = false;
        }
    }

    public static void flushEvents(AdController adController) {
        synchronized (adController) {
            if (adController.isReady() && !TextUtils.isEmpty(adController.transport.sessionId.getId()) && !adController.isPaused()) {
                adController.pause();
                SdkLogger.logDebugAlways(TAG, StringFog.decrypt("", ""));
                EventSender eventSender = adController.sender;
                int maxRetries = adController.getEventTracker().getMaxRetries();
                Bridge bridge = new Bridge(adController);
                Caller.backgroundHandler().post(new PendingEventsTask(eventSender, maxRetries, bridge));
            }
        }
    }

    public static void sendBatch(final AdController adController, final ArrayList arrayList, final FragmentCallback fragmentCallback) {
        JSONArray jSONArray = new JSONArray();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            CacheEntry cacheEntry = (CacheEntry) it.next();
            JSONObject jSONObject;
            synchronized (cacheEntry) {
                jSONObject = cacheEntry.event.json;
            }
            if (!jSONObject.has(StringFog.decrypt("", ""))) {
                try {
                    jSONObject.put(StringFog.decrypt("", ""), jSONObject.optLong(EventFields.TIMESTAMP));
                } catch (JSONException unused) {
                }
            }
            if (adController.timeSync.tryApply(jSONObject)) {
                adController.sender.dispatch(cacheEntry.event, null);
            }
            jSONArray.put(jSONObject);
        }
        EventTransport eventTransport = adController.transport;
        boolean online = adController.receiver.provider.isOnline();
        BatchCallback batchCallback = new BatchCallback(adController, jSONArray, arrayList, fragmentCallback, 16, false);
        eventTransport.handler.post(new BatchUploadTask(eventTransport, online, jSONArray, batchCallback));
    }

    public final synchronized void addCallback(WrapperHolder wrapperHolder) {
        this.pendingCallbacks.add(wrapperHolder);
    }

    public final synchronized void addListener(ServiceHolder serviceHolder) {
        this.pendingEvents.add(serviceHolder);
    }

    public final synchronized void refreshHandler(boolean z) {
        if (z) {
            this.handler.removeCallbacksAndMessages(null);
            this.handler.postDelayed(new ManagerCallTask(this), 0L);
        } else {
            EventSender eventSender = this.sender;
            Caller caller = new Caller(this, 13);
            Caller.backgroundHandler().post(new StoredEventsTask(eventSender, caller));
        }
    }

    public final synchronized void shutdown() {
        this.ready = false;
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler.getLooper().quitSafely();
        }
        ContextHolder contextHolder = this.receiver;
        Provider provider = contextHolder.provider;
        provider.context.unregisterReceiver(provider);
        contextHolder.ready = true;
        release();
    }

    public final synchronized void pause() {
        this.paused = true;
    }

    public final synchronized boolean isPaused() {
        return this.paused;
    }

    public final synchronized boolean isReady() {
        return this.ready;
    }

    public final void registerReceivers() {
        this.listener = new SwitchOffTask(this);
        Provider provider = this.receiver.provider;
        synchronized (provider) {
            provider.listeners.add(this.listener);
        }
        this.adManager = new AdSessionState(new FragmentCallback(this));
        ActivityTracker2.getInstance().addListener(new ActivityLifecycleAdapter(this, 3));
        RemoteConfig remoteConfig = BaseFragment.getInstance();
        InitFailCallback initFailCallback = new InitFailCallback(this, 3);
        Handler configHandler = remoteConfig.handler;
        if (configHandler != null) {
            configHandler.post(new ConfigListenerTask(remoteConfig, initFailCallback));
        }
    }

    public final void release() {
        SwitchOffTask switchOffTask = this.listener;
        if (switchOffTask != null) {
            Provider provider = this.receiver.provider;
            synchronized (provider) {
                provider.listeners.remove(switchOffTask);
            }
        }
        this.adManager.stop();
        this.adManager = null;
    }

    public final synchronized RemoteConfig3 getEventTracker() {
        return BaseFragment.getInstance().eventTracker;
    }

    public final void disable() {
        try {
            this.disabled = true;
            ThreadHelper.runInBackground(new LoadTask(this));
            synchronized (this) {
                Handler handler = this.handler;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                refreshHandler(true);
            }
        } catch (Exception e) {
            Utils.logException(TAG, StringFog.decrypt("", ""), e, false);
        }
    }

    public final void notifyListeners(JSONObject jSONObject) {
        if (AdQualityManager2.getInstance().isActive()) {
            ArrayList list;
            synchronized (this) {
                list = new ArrayList(this.pendingEvents);
            }
            ThreadHelper.runOnUiThread(new ListenerNotifyTask(list, jSONObject));
        }
    }

    public final void send(String str, JSONObject jSONObject, JSONObject jSONObject2, ContainedKeyTask containedKeyTask) {
        String str2 = TAG;
        StringBuilder sb = new StringBuilder();
        Utils.appendTo("", "", str, sb);
        SdkLogger.logDebugWith(str2, str2, Utils.buildMessage("", "", sb), jSONObject, true);
        try {
            boolean zContains = getEventTracker().getNetworkList().contains(str);
            if (zContains) {
                SdkLogger.logDebugAlways(str2, StringFog.decrypt("", "") + str + StringFog.decrypt("", ""));
                return;
            }
            SdkLogger.logDebugAlways(str2, StringFog.decrypt("", "") + str);
            EventTransport eventTransport = this.transport;
            Provider provider = this.receiver.provider;
            boolean online;
            synchronized (provider) {
                online = provider.online;
            }
            eventTransport.send(str, jSONObject, jSONObject2, online, new ju1(this, containedKeyTask, 5, false));
        } catch (Exception e) {
            Utils.logExceptionDetailed(TAG, StringFog.decrypt("", ""), e, false, false, true);
        }
    }

    public final void stripIgnored(JSONObject jSONObject) {
        androidx.fragment.app.g_2 tracker = getEventTracker();
        ConfigResponse configResponse = (ConfigResponse) tracker.c;
        JSONObject jSONObject2 = configResponse.configJson;
        String str = configResponse.key;
        ArrayList list = new ArrayList();
        String str2 = Strings.LOG_TAG;
        JSONArray jSONArrayOptJSONArray = jSONObject2.optJSONArray(str);
        if (jSONArrayOptJSONArray != null) {
            list = Strings.toList(jSONArrayOptJSONArray);
        }
        JSONObject jSONObject3;
        synchronized (tracker) {
            jSONObject3 = (JSONObject) tracker.b;
        }
        ArrayList list2 = new ArrayList();
        JSONArray jSONArrayOptJSONArray2 = jSONObject3.optJSONArray(StringFog.decrypt("", ""));
        if (jSONArrayOptJSONArray2 != null) {
            list2 = Strings.toList(jSONArrayOptJSONArray2);
        }
        list.addAll(list2);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            jSONObject.remove((String) it.next());
        }
    }
}
