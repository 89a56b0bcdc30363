package app.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import app.callback.FragmentCallback;

import com.google.android.gms.internal.ads.wd0;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsManager extends IronSourceAdQuality {

    public static final String LOG_TAG = StringFog.decrypt("", "");
    public static final String PLUGIN_KEY = StringFog.decrypt("", "");

    public static SettingsManager instance;

    public ISAdQualityConfig config;
    public Context context;
    public AdQualityManager manager;
    public ISAdQualityAdListener adListener;
    public ContextHolder receiverRegistry;
    public AdapterBase2 eventLogger;
    public Caller preferences;
    public SessionState sessionState;
    public RevenueHandler revenueHandler;
    public ResourceLoader networkInfo;

    public final DeviceInfo state = new DeviceInfo();

    public boolean initialized = false;
    public boolean initializing = false;
    public boolean shutdown = false;
    public boolean sdkReady = false;
    public boolean running = false;

    public ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;

    public final InitErrorNotifier listenerNotifier = new InitErrorNotifier(new FragmentCallback(this));
    public final ConstantStrings taskQueue = new ConstantStrings();

    static {
        StringFog.decrypt("", "");
        instance = null;
    }

    public static boolean isSdkReady(SettingsManager settings) {
        boolean sdkReady;
        synchronized (settings) {
            sdkReady = settings.sdkReady;
        }
        return sdkReady;
    }

    public static DeviceInfo stateOf(SettingsManager settings) {
        DeviceInfo state;
        synchronized (settings) {
            state = settings.state;
        }
        return state;
    }

    public static SettingsManager getInstance() {
        synchronized (SettingsManager.class) {
            if (instance == null) {
                instance = new SettingsManager();
            }
        }
        return instance;
    }

    public static void clearInitializing(SettingsManager settings) {
        synchronized (settings) {
            settings.initializing = false;
        }
    }

    public static void markInitialized(SettingsManager settings) {
        synchronized (settings) {
            settings.initialized = true;
        }
    }

    // Re-stores a saved preference value in encrypted form.
    public static void migratePreference(SettingsManager settings, Context context) {
        String value = settings.preferences.getString(StringFog.decrypt("", ""));
        if (!TextUtils.isEmpty(value)) {
            String storeName = StringFog.decrypt("", "");
            String cipherSalt = StringFog.decrypt("", "");
            Context applicationContext = context.getApplicationContext();
            PreferenceStore store = new PreferenceStore(applicationContext, storeName);
            Object lock = ValueCipher.LOCK;
            byte[] key = Utils.encryptionKey;
            String packageName = applicationContext.getPackageName();
            String signature = AppSignature.get(applicationContext);
            ValueCipher cipher = new ValueCipher(packageName, signature, cipherSalt, key);
            String storeKey = StringFog.decrypt("", "");
            try {
                store.putString(storeKey, cipher.encrypt(value));
            } catch (Throwable ignored) {
            }
            settings.preferences.remove(StringFog.decrypt("", ""));
        }
    }

    public static void setSdkReady(SettingsManager settings, boolean sdkReady) {
        synchronized (settings) {
            settings.sdkReady = sdkReady;
        }
    }

    public final synchronized void refresh() {
    }

    public final synchronized void start() {
        if (isShutdown()) {
            SdkLogger.logErrorAlways(LOG_TAG, StringFog.decrypt("", ""));
        } else if (isInitialized()) {
            SdkLogger.logErrorAlways(LOG_TAG, StringFog.decrypt("", ""));
        } else {
            running = true;
        }
    }

    public final synchronized boolean isShutdown() {
        return shutdown;
    }

    @Override
    public final void changeUserId(String userId) {
        try {
            if (validateUserId(userId)) {
                DeviceInfo currentState;
                synchronized (this) {
                    currentState = this.state;
                }
                boolean unchanged = userId.equals(currentState.getDeviceModel());
                boolean cachedHasChanged = !unchanged;
                boolean hasStartedActivities = ActivityTracker2.getInstance().hasStartedActivities();

                if (!unchanged && hasStartedActivities) {
                    AdapterBase2 logger = this.eventLogger;
                    ThreadHelper.postToEventThread(new SessionEndTask(logger));
                }

                applyUserId(context, userId, cachedHasChanged, true, hasStartedActivities);
            }
        } catch (Exception e) {
            Utils.reportError(LOG_TAG, wd0.n("", "", userId), e, true, false, true);
        }
    }

    public final synchronized boolean isInitialized() {
        return initialized;
    }

    public final synchronized boolean isRunning() {
        return running;
    }

    public final synchronized boolean isInitializing() {
        return initializing;
    }

    public final synchronized DeviceInfo getState() {
        return state;
    }

    @Override
    public final void initialize(Context context, String appKey) {
        initialize(context, appKey, null);
    }

    @Override
    public final void initializeWithGameId(Context context, String gameId) {
        initializeWithGameId(context, gameId, null);
    }

    public final JSONObject getMetaDataJson() {
        DeviceInfo currentState;
        synchronized (this) {
            currentState = this.state;
        }
        ConcurrentHashMap metaData = currentState.cache;
        if (metaData != null && metaData.containsKey(StringFog.decrypt("", ""))) {
            try {
                return new JSONObject((String) metaData.get(StringFog.decrypt("", "")));
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }

    public final void doInitialize(Application application, Activity activity, String appKey, String gameId, ISAdQualityConfig config) {
        if (config == null) {
            config = new ISAdQualityConfig.Builder().build();
        }

        // Without a stored config, or when the metadata flag asks for it, the given config is used as is
        boolean skipMerge;
        if (this.config == null) {
            skipMerge = true;
        } else {
            try {
                String metaDataJson = (String) config.getMetaData().get(StringFog.decrypt("", ""));
                if (!TextUtils.isEmpty(metaDataJson)) {
                    JSONObject metaData = new JSONObject(metaDataJson);
                    skipMerge = metaData.optBoolean(StringFog.decrypt("", ""));
                } else {
                    skipMerge = false;
                }
            } catch (Throwable ignored) {
                skipMerge = false;
            }
        }

        ISAdQualityConfig mergedConfig = !skipMerge ? ISAdQualityConfig.merge(this.config, config) : config;
        ISAdQualityInitError initError;
        String error;

        synchronized (this) {
            if (this.shutdown) {
                initError = ISAdQualityInitError.AD_QUALITY_SDK_WAS_SHUTDOWN;
                error = StringFog.decrypt("", "");
            } else if (initializing) {
                initError = ISAdQualityInitError.AD_QUALITY_ALREADY_INITIALIZED;
                error = StringFog.decrypt("", "");
            } else if (initialized) {
                initError = ISAdQualityInitError.AD_QUALITY_ALREADY_INITIALIZED;
                error = StringFog.decrypt("", "");
            } else {
                initializing = true;
                initError = null;
                error = null;
            }
        }

        if (initError != null) {
            if (initError == ISAdQualityInitError.AD_QUALITY_SDK_WAS_SHUTDOWN) {
                SdkLogger.logErrorAlways(LOG_TAG, error);
            }
            listenerNotifier.notifyListeners(mergedConfig.getAdQualityInitListeners(), initError, error);
            return;
        }

        if (TextUtils.isEmpty(mergedConfig.getUserId()) && mergedConfig.isUserIdSet()) {
            String message = StringFog.decrypt("", "");
            SdkLogger.logErrorAlways(LOG_TAG, message);
            synchronized (this) {
                initializing = false;
            }
            listenerNotifier.notifyListeners(mergedConfig.getAdQualityInitListeners(), ISAdQualityInitError.ILLEGAL_USER_ID, message);
            return;
        }

        if (TextUtils.isEmpty(appKey) && TextUtils.isEmpty(gameId)) {
            String errorMsg;
            if (gameId != null) {
                errorMsg = StringFog.decrypt("", "");
            } else {
                errorMsg = StringFog.decrypt("", "");
            }

            ISAdQualityInitError error2 = (gameId != null) ? ISAdQualityInitError.ILLEGAL_GAME_ID : ISAdQualityInitError.ILLEGAL_APP_KEY;

            SdkLogger.logErrorAlways(LOG_TAG, errorMsg);
            synchronized (this) {
                initializing = false;
            }
            listenerNotifier.notifyListeners(mergedConfig.getAdQualityInitListeners(), error2, errorMsg);
            return;
        }

        synchronized (this) {
            InitErrorNotifier notifier = this.listenerNotifier;
            Set<ISAdQualityInitListener> listeners = mergedConfig.getAdQualityInitListeners();
            notifier.listeners.addAll(listeners);
            notifier.initialized = true;
        }

        Utils.prepare(application, activity);

        InitTask initTask = new InitTask(this, mergedConfig, appKey, gameId, application, activity);
        ThreadHelper.postToBackgroundThread(initTask);
    }

    public final void applyUserId(Context context, String userId, boolean forceControlCheck, boolean firstSession, boolean firstLaunch) {
        DeviceInfo currentState;
        synchronized (this) {
            currentState = this.state;
        }
        String oldUserId = currentState.getDeviceModel();

        getState().setDeviceModel(userId);

        if (userId == null) {
            SdkLogger.logErrorAlways(LOG_TAG, StringFog.decrypt("", ""));
        } else if (userId.equals(StringFog.decrypt("", ""))) {
            StringBuilder builder = new StringBuilder();
            Utils.appendDecrypted("", "", userId, builder);
            SdkLogger.logErrorAlways(LOG_TAG, builder.append(StringFog.decrypt("", "")).toString());
        } else {
            SdkLogger.logInfo(LOG_TAG, LOG_TAG, wd0.n("", "", userId), true);
        }

        RemoteConfig remoteConfig = ConfigProvider.getInstance();
        AdSession session = new AdSession(this, forceControlCheck, context, firstSession, oldUserId, firstLaunch);
        Handler handler = remoteConfig.handler;
        if (handler != null) {
            handler.post(new ConfigTask(remoteConfig, session));
        }

        JSONObject metaDataJson = getMetaDataJson();
        if (metaDataJson != null) {
            RemoteConfig provider = ConfigProvider.getInstance();
            DeviceInfo deviceInfo = getState();
            provider.lastFetchTime = 0L;
            provider.deviceInfo = deviceInfo;
            provider.applyConfig(metaDataJson);
            provider.saveConfig();
            provider.dispatchUpdate();
            return;
        }
        ConfigProvider.getInstance().loadConfig(context, getState(), true);
    }

    public final synchronized void doShutdown(boolean manually) {
        try {
            if (isShutdown()) {
                SdkLogger.logErrorAlways(LOG_TAG, StringFog.decrypt("", ""));
                return;
            }
            if (!isInitialized()) {
                SdkLogger.logErrorAlways(LOG_TAG, StringFog.decrypt("", ""));
                return;
            }

            String message = StringFog.decrypt("", "");

            if (manually) {
                message += StringFog.decrypt("", "");
            }

            JSONObject data = new JSONObject();
            String reason = manually ? StringFog.decrypt("", "") : StringFog.decrypt("", "");
            try {
                data.put(StringFog.decrypt("", ""), reason);
            } catch (JSONException ignored) {
            }

            eventLogger.logEvent(StringFog.decrypt("", ""), data, null, null);

            String pluginVersion = null;
            RemoteConfig remoteConfig = ConfigProvider.getInstance();

            String pluginName = PLUGIN_KEY;
            PluginInfo pluginInfo;

            if (pluginName != null) {
                pluginInfo = (PluginInfo) remoteConfig.getNetworkMap().get(pluginName);
            } else {
                pluginInfo = null;
            }

            if (pluginInfo != null) {
                pluginVersion = pluginInfo.value;
            }

            if (!TextUtils.isEmpty(pluginVersion)) {
                message = message + StringFog.decrypt("", "") + pluginVersion;
            }

            SdkLogger.logDebugAlways(LOG_TAG, message);

            InitErrorNotifier notifier = listenerNotifier;
            notifier.notifyListeners(notifier.listeners, ISAdQualityInitError.AD_QUALITY_SDK_WAS_SHUTDOWN, message);

            this.shutdown = true;

            listenerNotifier.ready = true;

            ConfigProvider.getInstance().release();

            AdQualityStorage.of(context).flush();

            manager.close();

            ContextHolder holder = receiverRegistry;
            Provider receiver = holder.provider;
            receiver.context.unregisterReceiver(receiver);
            holder.ready = true;

            eventLogger.stop();

            SessionRegistry.instance.clear();

            ProcessCleaner.clean();
        } catch (Exception e) {
            Utils.reportError(LOG_TAG, StringFog.decrypt("", ""), e, true, false, true);
        }
    }

    public final boolean validateUserId(String userId) {
        if (isShutdown()) {
            SdkLogger.logErrorAlways(LOG_TAG, StringFog.decrypt("", ""));
            return false;
        }
        if (!isInitialized()) {
            SdkLogger.logErrorAlways(LOG_TAG, StringFog.decrypt("", ""));
            return false;
        }
        if (TextUtils.isEmpty(userId)) {
            SdkLogger.logErrorAlways(LOG_TAG, StringFog.decrypt("", ""));
            return false;
        }
        return true;
    }

    @Override
    public final void sendCustomMediationRevenue(ISAdQualityCustomMediationRevenue customMediationRevenue) {
        if (isShutdown()) {
            SdkLogger.logErrorAlways(LOG_TAG, StringFog.decrypt("", ""));
            return;
        }
        if (!isInitialized()) {
            SdkLogger.logErrorAlways(LOG_TAG, StringFog.decrypt("", ""));
            return;
        }
        if (customMediationRevenue != null && customMediationRevenue.getMediationNetwork() == ISAdQualityMediationNetwork.LEVEL_PLAY
                && customMediationRevenue.getCustomData() != null && customMediationRevenue.getCustomData().length() > 0) {
            RevenueHandler handler = this.revenueHandler;
            ThreadHelper.postToBackgroundThread(new CustomRevenueTask(handler, customMediationRevenue));
            return;
        }
        RevenueHandler handler = this.revenueHandler;
        if (customMediationRevenue != null) {
            if (customMediationRevenue.getRevenue() < 0.0) {
                SdkLogger.logErrorAlways(RevenueHandler.TAG, StringFog.decrypt("", ""));
                return;
            }
            ISAdQualityMediationNetwork mediationNetwork = customMediationRevenue.getMediationNetwork();
            if (mediationNetwork != null && !TextUtils.isEmpty(RevenueHandler.networkName(mediationNetwork))) {
                ISAdQualityAdType adType = customMediationRevenue.getAdType();
                if (adType != ISAdQualityAdType.INTERSTITIAL && adType != ISAdQualityAdType.VIDEO
                        && adType != ISAdQualityAdType.REWARDED_VIDEO && adType != ISAdQualityAdType.REWARDED
                        && (customMediationRevenue.getMediationNetwork() != ISAdQualityMediationNetwork.LEVEL_PLAY
                        || customMediationRevenue.getCustomData() == null || customMediationRevenue.getCustomData().length() <= 0)) {
                    SdkLogger.logErrorAlways(RevenueHandler.TAG, StringFog.decrypt("", ""));
                    return;
                }
                RevenueTask task = new RevenueTask(handler, customMediationRevenue);
                ConfigData configData = (ConfigData) ConfigProvider.getInstance().currentConfig;
                ThreadHelper.postToBackgroundThreadDelayed(task, configData != null ? configData.json.optInt(StringFog.decrypt("", ""), 3000) : 3000);
                return;
            }
            SdkLogger.logErrorAlways(RevenueHandler.TAG, StringFog.decrypt("", ""));
        }
    }

    @Override
    public final void setAdListener(ISAdQualityAdListener adQualityAdListener) {
        if (isShutdown()) {
            SdkLogger.logErrorAlways(LOG_TAG, StringFog.decrypt("", ""));
        } else {
            this.adListener = adQualityAdListener;
        }
    }

    @Override
    public final void setConfig(ISAdQualityConfig config) {
        if (isShutdown()) {
            SdkLogger.logErrorAlways(LOG_TAG, StringFog.decrypt("", ""));
        } else if (isInitializing()) {
            SdkLogger.logErrorAlways(LOG_TAG, StringFog.decrypt("", ""));
        } else {
            this.config = config;
        }
    }

    @Override
    public final void setMetaData(String key, String value) {
        try {
            if (isShutdown()) {
                SdkLogger.logErrorAlways(LOG_TAG, StringFog.decrypt("", ""));
            } else if (!isInitialized()) {
                String message = StringFog.decrypt("", "");
                if (SdkLogger.isDebugMode()) {
                    Log.w(SdkLogger.formatTag(LOG_TAG), message);
                } else if (SdkLogger.getLogLevel().shouldPrintLog(ISAdQualityLogLevel.WARNING)) {
                    Log.w(SdkLogger.formatTag(LOG_TAG), message);
                }
            } else if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                if (!KeyFilter.keys.contains(key)) {
                    if (KeyFilter.matches(getState().cache, key)) {
                        String error = StringFog.decrypt("", "") + key + StringFog.decrypt("", "") + "5" + StringFog.decrypt("", "");
                        SdkLogger.logErrorAlways(LOG_TAG, error);
                        return;
                    }
                    if (!Utils.isValidLength(64, key) || !Utils.isValidLength(64, value)) {
                        String error = StringFog.decrypt("", "") + key + StringFog.decrypt("", "") + "1" + StringFog.decrypt("", "") + "64" + StringFog.decrypt("", "");
                        SdkLogger.logErrorAlways(LOG_TAG, error);
                        return;
                    }
                }

                DeviceInfo currentState = getState();
                if (key != null) {
                    if (value == null) {
                        currentState.cache.remove(key);
                    } else {
                        currentState.cache.put(key, value);
                    }
                }
                if (StringFog.decrypt("", "").equals(key)) {
                    getState().lastError = value;
                }
            }
        } catch (Exception e) {
            Utils.reportError(LOG_TAG, wd0.n("", "", key), e, true, false, true);
        }
    }

    @Override
    public final void setSegment(ISAdQualitySegment segment) {
        if (isShutdown()) {
            SdkLogger.logErrorAlways(LOG_TAG, StringFog.decrypt("", ""));
        } else {
            SegmentTask task = new SegmentTask(this, segment);
            ThreadHelper.postToBackgroundThread(task);
        }
    }

    @Override
    public final void setUserConsent(boolean userConsent) {
        getState().enabled = userConsent;
    }

    @Override
    public final synchronized void shutdown() {
        doShutdown(false);
    }

    @Override
    public final void initialize(Context context, String appKey, ISAdQualityConfig config) {
        Application invokeContext = null;

        if (context instanceof Application) {
            invokeContext = (Application) context;
        } else if (context != null && context.getApplicationContext() instanceof Application) {
            invokeContext = (Application) context.getApplicationContext();
        }

        if (invokeContext != null) {
            doInitialize(invokeContext, null, appKey, null, config);
        } else if (context instanceof Activity) {
            Activity activity = (Activity) context;
            doInitialize(activity.getApplication(), activity, appKey, null, config);
        } else {
            String error = StringFog.decrypt("", "");
            SdkLogger.logErrorAlways(LOG_TAG, error);

            Set<ISAdQualityInitListener> listeners = config != null ? config.getAdQualityInitListeners() : null;
            listenerNotifier.notifyListeners(listeners, ISAdQualityInitError.EXCEPTION_ON_INIT, error);
        }
    }

    @Override
    public final void initializeWithGameId(Context context, String gameId, ISAdQualityConfig config) {
        Application invokeContext = null;

        if (context instanceof Application) {
            invokeContext = (Application) context;
        } else if (context != null && context.getApplicationContext() instanceof Application) {
            invokeContext = (Application) context.getApplicationContext();
        }

        String appKey = null;

        if (gameId == null) {
            gameId = "";
        }

        if (invokeContext != null) {
            doInitialize(invokeContext, null, appKey, gameId, config);
        } else if (context instanceof Activity) {
            Activity activity = (Activity) context;
            doInitialize(activity.getApplication(), activity, appKey, gameId, config);
        } else {
            String error = StringFog.decrypt("", "");
            SdkLogger.logErrorAlways(LOG_TAG, error);

            Set<ISAdQualityInitListener> listeners = config != null ? config.getAdQualityInitListeners() : null;
            listenerNotifier.notifyListeners(listeners, ISAdQualityInitError.EXCEPTION_ON_INIT, error);
        }
    }
}
