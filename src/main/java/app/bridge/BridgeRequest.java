package app.bridge;

import android.app.Activity;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.dd0;
import com.google.android.gms.internal.ads.wd0;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import adconfig.AdConfig;
import app.analytics.AdSessionState;
import app.ui.delegate.ViewDelegate;

/** Handles the configured ad quality events of one source and forwards their callbacks. */
public final class BridgeRequest {

    public static final String LOG_TAG = StringFog.decrypt("", "");
    public static final String EVENT_LOAD = StringFog.decrypt("", "");
    public static final String EVENT_SHOW = StringFog.decrypt("", "");
    public static final String EVENT_REWARD = StringFog.decrypt("", "");
    public static final String EVENT_INIT = StringFog.decrypt("", "");
    public static final String KEY_PAYLOAD_TYPE;
    public static final String KEY_RETRY;
    public static final String KEY_URL;
    public static final String KEY_SESSION_ID;
    public static final String KEY_FORCE;
    public static final String EVENT_CLOSE;
    public static final String KEY_DATA_LOAD;
    public static final String KEY_DATA_SHOW;
    public static final String KEY_DATA_REWARD;
    public AdSessionState sessionState;
    public JSONObject extras;
    public ActivityEventNotifier sessionTask = null;
    public final AdConfig config;
    public final ScriptScope mediator;
    public final EventLog serviceRegistry;
    public final BridgeHandler classResolver;
    public ViewDelegate adListener;
    public final Session2 adContext;
    public final AdInfoHolder taskRunner;

    static {
        StringFog.decrypt("", "");
        KEY_PAYLOAD_TYPE = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        KEY_RETRY = StringFog.decrypt("", "");
        KEY_URL = StringFog.decrypt("", "");
        KEY_SESSION_ID = StringFog.decrypt("", "");
        KEY_FORCE = StringFog.decrypt("", "");
        EVENT_CLOSE = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        KEY_DATA_LOAD = StringFog.decrypt("", "");
        KEY_DATA_SHOW = StringFog.decrypt("", "");
        KEY_DATA_REWARD = StringFog.decrypt("", "");
    }

    public BridgeRequest(Session2 adView, EventLog serviceRegistry, BridgeHandler classResolver, AdConfig config, ScriptScope mediation) {
        this.config = config;
        ScriptScope root = new ScriptScope(new HashMap(), mediation, null, null, true);
        root.context = this;
        this.mediator = root;
        Iterator it = config.getNames().iterator();
        while (it.hasNext()) {
            root.variables.put((String) it.next(), null);
        }
        mediation.assign(this, ((AdPlacementConfig) config.settings).sourceName);
        this.serviceRegistry = serviceRegistry;
        this.classResolver = classResolver;
        this.adListener = new ViewDelegate(this, 14);
        this.adContext = adView;
        this.taskRunner = new AdInfoHolder();
    }

    public static JSONObject buildActivityInfo(BridgeRequest request, Activity activity) {
        Session2 engine = request.adContext;
        JSONObject eventPayload = new JSONObject();
        try {
            eventPayload.put(JsonKeys.KEY_APP_ID, engine.appInfo.appId);
            eventPayload.put(JsonKeys.KEY_APP_VERSION, engine.appInfo.appVersion);
            eventPayload.put(JsonKeys.KEY_DEVICE_NAME, engine.deviceHandler.getDisplayName());
            eventPayload.put(StringFog.decrypt("", ""), activity.getClass().getName());
            return eventPayload;
        } catch (JSONException e) {
            SdkLogger.logError(LOG_TAG, StringFog.decrypt("", ""));
            return eventPayload;
        }
    }

    /** Runs the callback configured for an event when the background and foreground flags match. */
    public static void dispatchAd(BridgeRequest request, String eventId, boolean wantsBackground, boolean wantsForeground, List args) {
        try {
            AdInfo lookupAdInfo = request.config.getAdInfo(eventId);
            if (lookupAdInfo != null) {
                String lookupAdObject = lookupAdInfo.name;
                AdCallback adQuality = request.config.getCallback(lookupAdObject);

                if (adQuality == null) {
                    new FetchFailure(request, null, lookupAdObject, StringFog.decrypt("", "") + eventId, 1).send(request.getSessionId());
                } else if (wantsBackground == lookupAdInfo.background && wantsForeground == lookupAdInfo.foreground) {
                    SettingsManager settings = SettingsManager.getInstance();
                    boolean loggingEnabled;
                    synchronized (settings) {
                        loggingEnabled = settings.loggingEnabled;
                    }
                    if (loggingEnabled) {
                        String sessionId = request.getSessionId();
                        String tag = StringFog.decrypt("", "") + sessionId;
                        SdkLogger.logInfo(tag, tag, eventId, false);
                    }
                    ScriptScope mediator = request.mediator;
                    adQuality.invoke(mediator, mediator.receiver, request, args);
                }
            }
        } catch (Throwable th) {
            Logger2.logError(request.getSessionId(), wd0.n("", "", eventId), th, null);
        }
    }

    /** Returns whether the activity's class is in the allowed list, or the list is empty. */
    public static boolean isActivityAllowed(BridgeRequest request, Activity activity, ArrayList allowedActivities) {
        return allowedActivities.isEmpty() || allowedActivities.contains(activity.getClass().getName());
    }

    /** Handles every configured event whose ad type is not excluded, then starts the reporting tasks. */
    public final void dispatchPendingAds() {
        Iterator<AdQualityInfo> it = this.config.getEvents().iterator();
        while (it.hasNext()) {
            AdQualityInfo next = it.next();
            RemoteConfig remoteConfig = BaseFragment.getInstance();
            if (remoteConfig.cachedConfig == null) {
                JSONObject json;
                synchronized (remoteConfig) {
                    json = (JSONObject) remoteConfig.json;
                }
                JSONArray array = json.optJSONArray(remoteConfig.adTypesKey);

                ArrayList result = null;
                if (array != null) {
                    result = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        ISAdQualityAdType instanceOfKey = ISAdQualityAdType.fromInt(array.optInt(i));
                        if (instanceOfKey != null) {
                            result.add(instanceOfKey);
                        }
                    }
                }
                remoteConfig.cachedConfig = result;
            }
            List<ISAdQualityAdType> allowedTypes = remoteConfig.cachedConfig;
            ISAdQualityAdType type = next.adType;
            if (!(allowedTypes != null) || !(type != ISAdQualityAdType.UNKNOWN) || !allowedTypes.contains(type)) {
                handleEvent(next);
            }
        }

        String eventId = StringFog.decrypt("", "");
        ArrayList<Object> currentEvents = new ArrayList<>();
        ThreadHelper.runInBackground(new ReportTask2(this, eventId, currentEvents));
        ThreadHelper.runOnUiThread(new AdTaskRunnable(this, eventId, currentEvents));
        ShowTask showTask = new ShowTask(this, eventId, currentEvents);
        try {
            ThreadHelper.postToMainThread(new WrapperAction(showTask));
        } catch (Throwable th) {
        }
    }

    public final String getSessionId() {
        return this.adContext.appInfo.appKey + StringFog.decrypt("", "") + ((AdPlacementConfig) this.config.settings).sourceName;
    }

    public final String resolveClassName(String className) {
        String suffix = StringFog.decrypt("", "");
        // The marker suffix is cut off before the class is looked up
        String trimSuffix = className.substring(0, className.length() - suffix.length());
        BridgeHandler resolver = this.classResolver;
        Class cls = null;
        try {
            if (e0_2.class.getName().equals("fc.e0")) {
                cls = resolver.findClass(trimSuffix, false);
            } else {
                cls = resolver.resolveClass(trimSuffix);
            }
        } catch (Throwable th) {
        }
        return cls != null ? cls.getName() : null;
    }

    public final ArrayList resolveClassNames(ArrayList rawNames) {
        ArrayList classNames = new ArrayList();
        Iterator it = rawNames.iterator();
        while (it.hasNext()) {
            String element = (String) it.next();
            if (element.endsWith(StringFog.decrypt("", ""))) {
                String className = resolveClassName(element);
                if (className != null) {
                    classNames.add(className);
                }
            } else {
                classNames.add(element);
            }
        }
        return classNames;
    }

    /** Builds the base parameters: app id, device name and app version. */
    public final JSONObject buildBaseParams() {
        Session2 engine = this.adContext;
        JSONObject eventPayload = new JSONObject();
        try {
            eventPayload.put(JsonKeys.KEY_APP_ID, engine.appInfo.appId);
            eventPayload.put(JsonKeys.KEY_DEVICE_NAME, engine.deviceHandler.getDisplayName());
            eventPayload.put(JsonKeys.KEY_APP_VERSION, engine.appInfo.appVersion);
        } catch (JSONException e) {
            SdkLogger.logError(LOG_TAG, StringFog.decrypt("", "") + e.getLocalizedMessage());
        }
        return eventPayload;
    }

    /** Prepares the parameters of an event; returns null when a marked class name can't be resolved. */
    public final JSONObject prepareParams(JSONObject params) {
        String adId = params.optString(KEY_SESSION_ID);
        params.remove(KEY_SESSION_ID);
        if (params.optBoolean(KEY_RETRY)) {
            Session2 engine = this.adContext;
            Parser parser;
            synchronized (engine) {
                parser = engine.parser;
            }
            if (parser != null) {
                if (!TextUtils.isEmpty(parser.urlPrefix)) {
                    params.remove(KEY_RETRY);
                    try {
                        params.put(KEY_URL, adId + parser.urlPrefix);
                    } catch (JSONException e) {
                    }
                }
                if (parser.forceFlag) {
                    try {
                        params.put(KEY_FORCE, true);
                    } catch (JSONException e2) {
                    }
                }
            }
        }
        Iterator<String> it = params.keys();
        while (it.hasNext()) {
            String key = it.next();
            Object obj = params.opt(key);
            if (obj instanceof String) {
                String value = (String) obj;
                if (value.endsWith(StringFog.decrypt("", ""))) {
                    String resolved = resolveClassName(value);
                    if (resolved == null) {
                        String sessionId = getSessionId();
                        StringBuilder builder = new StringBuilder();
                        e0_2.appendDecrypted("", "", value, builder);
                        String message = e0_2.finishDecrypted("", "", builder);
                        String tag = e0_2.joinDecrypted("", "", sessionId, new StringBuilder());
                        SdkLogger.logInfo(tag, tag, message, false);
                        return null;
                    }
                    try {
                        params.put(key, resolved);
                    } catch (JSONException e3) {
                    }
                }
            } else if (obj instanceof JSONArray) {
                try {
                    ArrayList classNames = resolveClassNames(Strings.toList((JSONArray) obj));
                    params.put(key, new JSONArray(classNames));
                } catch (JSONException e4) {
                }
            }
        }
        return params;
    }

    public final void handleEvent(AdQualityInfo event) {
        String adId = event.adId;
        switch (adId.hashCode()) {
            case -1825565413:
                if (adId.equals(EVENT_INIT) && this.sessionTask == null) {
                    this.sessionTask = new ActivityEventNotifier(this, resolveClassNames(event.networkList));
                    ActivityTracker2 activityTracker = ActivityTracker2.getInstance();
                    ActivityEventNotifier notifier = this.sessionTask;
                    synchronized (activityTracker) {
                        activityTracker.listeners.add(notifier);
                    }
                    return;
                }
                break;
            case -1655966961:
                if (adId.equals(EVENT_LOAD)) {
                    JSONObject prepareParams = prepareParams(event.extras);
                    if (prepareParams != null) {
                        String creativeId = event.creativeId;
                        AdCallbackWrapper callback;
                        if (!TextUtils.isEmpty(creativeId)) {
                            AdCallback creativeCallback = creativeId != null ? this.config.getCallback(creativeId) : null;
                            if (creativeCallback != null) {
                                callback = new AdCallbackWrapper(this, creativeCallback, creativeId, 15, false);
                            } else {
                                String sessionId = getSessionId();
                                StringBuilder builder = new StringBuilder();
                                e0_2.appendDecrypted("", "", creativeId, builder);
                                Logger2.logError(sessionId, e0_2.finishDecrypted("", "", builder), null, null);
                                callback = null;
                            }
                        } else {
                            callback = null;
                        }
                        WebViewEventBridge failureBridge = new WebViewEventBridge(this, false);
                        WebViewEventBridge successBridge = new WebViewEventBridge(this, true);
                        AdInfoHolder adInfoHolder = this.taskRunner;
                        ForwardingWebViewListener forwardingWebViewListener = new ForwardingWebViewListener(successBridge, failureBridge);
                        ActivityLifecycleAdapter activityLifecycleAdapter = new ActivityLifecycleAdapter(this, 4);
                        ThreadHelper.runOnUiThread(new AdLoadTask6(adInfoHolder, prepareParams, callback, forwardingWebViewListener, activityLifecycleAdapter));
                    }
                    reportEvent(EVENT_LOAD, event);
                    return;
                }
                break;
            case -787751952:
                if (adId.equals(EVENT_REWARD)) {
                    JSONObject prepareParams2 = prepareParams(event.extras);
                    if (prepareParams2 != null) {
                        WebViewEventHandler failureHandler = new WebViewEventHandler(this, false);
                        WebViewEventHandler successHandler = new WebViewEventHandler(this, true);
                        AdInfoHolder taskRunner2 = this.taskRunner;
                        ForwardingListener forwardingListener = new ForwardingListener(successHandler, failureHandler);
                        ThreadHelper.runOnUiThread(new CacheUpdateTask(taskRunner2, prepareParams2, forwardingListener));
                    }
                    reportEvent(EVENT_REWARD, event);
                    return;
                }
                break;
            case 3619493:
                if (adId.equals(EVENT_SHOW)) {
                    JSONObject prepareParams3 = prepareParams(event.extras);
                    if (prepareParams3 != null) {
                        String campaignId = event.campaignId;
                        ResultListener successListener = new ResultListener(this, true);
                        ResultListener failureListener = new ResultListener(this, false);
                        if (!TextUtils.isEmpty(campaignId)) {
                            AdCallback campaignCallback = campaignId != null ? this.config.getCallback(campaignId) : null;
                            if (campaignCallback != null) {
                                dd0 lookupCallback = new dd0(this, campaignCallback, 27, false);
                                AdInfoHolder taskRunner3 = this.taskRunner;
                                ForwardingHandler forwardingHandler = new ForwardingHandler(successListener, failureListener);
                                ThreadHelper.runOnUiThread(new AdEventTask(taskRunner3, prepareParams3, lookupCallback, forwardingHandler));
                            } else {
                                String sessionId = getSessionId();
                                StringBuilder builder = new StringBuilder();
                                e0_2.appendDecrypted("", "", campaignId, builder);
                                Logger2.logError(sessionId, e0_2.finishDecrypted("", "", builder), null, null);
                            }
                        } else {
                            AdInfoHolder taskRunner3 = this.taskRunner;
                            ForwardingHandler forwardingHandler = new ForwardingHandler(successListener, failureListener);
                            ThreadHelper.runOnUiThread(new AdEventTask(taskRunner3, prepareParams3, null, forwardingHandler));
                        }
                    }
                    reportEvent(EVENT_SHOW, event);
                    return;
                }
                break;
            case 1144592183:
                if (adId.equals(EVENT_CLOSE)) {
                    ArrayList classNames = resolveClassNames(event.networkList);
                    this.sessionState = new AdSessionState(new dd0(this, classNames, 29, false));
                    return;
                }
                break;
            default:
                break;
        }
    }

    public final void reportEvent(String eventType, AdQualityInfo event) {
        JSONObject params = prepareParams(event.extras);
        if (params != null && params.has(StringFog.decrypt("", ""))) {
            String entryKey = StringFog.decrypt("", "");
            String dataValue = null;
            CacheEntry entry = CacheEntry.parse(params.optString(entryKey, null));
            switch (eventType.hashCode()) {
                case -1655966961:
                    if (eventType.equals(EVENT_LOAD)) {
                        dataValue = params.optString(KEY_DATA_LOAD, null);
                    }
                    break;
                case 3619493:
                    if (eventType.equals(EVENT_SHOW)) {
                        dataValue = params.optString(KEY_DATA_SHOW, null);
                    }
                    break;
                case -787751952:
                    if (eventType.equals(EVENT_REWARD)) {
                        dataValue = params.optString(KEY_DATA_REWARD, null);
                    }
                    break;
                default:
                    break;
            }
            if (entry != null) {
                CacheHandler cacheHandler = CacheHandler.getInstance();
                synchronized (cacheHandler) {
                    cacheHandler.handler.post(new CachePutTask(cacheHandler, dataValue, entry));
                }
            }
        }
    }

    public final void notifyListener(String eventId, JSONObject data) {
        int adType;
        if (eventId.equals(StringFog.decrypt("", ""))) {
            Dispatcher dispatcher = this.adContext.dispatcher;
            adType = data.optInt(JsonKeys.KEY_AD_TYPE);
            ViewDelegate listener = dispatcher.listener;
            if (listener != null) {
                listener.adDisplayed(data.optString(JsonKeys.KEY_APP_ID), ISAdQualityAdType.fromInt(adType));
            }
        } else if (eventId.equals(StringFog.decrypt("", ""))) {
            ViewDelegate listener = this.adContext.dispatcher.listener;
            if (listener != null) {
                listener.adClosed(data.optString(JsonKeys.KEY_APP_ID), ISAdQualityAdType.fromInt(data.optInt(JsonKeys.KEY_AD_TYPE)));
            }
        }
        JSONObject baseParams = buildBaseParams();
        Strings.merge(baseParams, data, false);
        JSONObject build = Strings.copy(baseParams, false);
        if (eventId.equals(JsonKeys.KEY_EVENT_O)) {
            Dispatcher dispatcher3 = this.adContext.dispatcher;
            String str = Dispatcher.EVENT_O;
            dispatcher3.handler.post(new DispatchTask(dispatcher3, str, build));
        } else if (eventId.equals(JsonKeys.KEY_EVENT_P)) {
            Dispatcher dispatcher4 = this.adContext.dispatcher;
            String str2 = Dispatcher.EVENT_P;
            dispatcher4.handler.post(new DispatchTask(dispatcher4, str2, build));
        } else if (eventId.equals(JsonKeys.KEY_EVENT_N)) {
            Dispatcher dispatcher5 = this.adContext.dispatcher;
            String str3 = Dispatcher.EVENT_N;
            dispatcher5.handler.post(new DispatchTask(dispatcher5, str3, build));
        } else if (eventId.equals(JsonKeys.KEY_EVENT_M)) {
            Dispatcher dispatcher6 = this.adContext.dispatcher;
            String str4 = Dispatcher.EVENT_M;
            dispatcher6.handler.post(new DispatchTask(dispatcher6, str4, build));
        } else if (eventId.equals(JsonKeys.KEY_EVENT_Q)) {
            Dispatcher dispatcher7 = this.adContext.dispatcher;
            String str5 = Dispatcher.EVENT_Q;
            dispatcher7.handler.post(new DispatchTask(dispatcher7, str5, build));
        } else if (eventId.equals(JsonKeys.KEY_EVENT_S)) {
            Dispatcher dispatcher8 = this.adContext.dispatcher;
            String str6 = Dispatcher.EVENT_S;
            dispatcher8.handler.post(new DispatchTask(dispatcher8, str6, build));
        } else if (eventId.equals(JsonKeys.KEY_EVENT_R)) {
            Dispatcher dispatcher9 = this.adContext.dispatcher;
            String str7 = Dispatcher.EVENT_R;
            dispatcher9.handler.post(new DispatchTask(dispatcher9, str7, build));
        } else {
            Dispatcher dispatcher10 = this.adContext.dispatcher;
            dispatcher10.handler.post(new DispatchTask(dispatcher10, eventId, data));
        }
    }
}
