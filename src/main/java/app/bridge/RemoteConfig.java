package app.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge2.Bridge;

/**
 * Remote configuration manager.
 * Handles fetching, parsing, and providing typed accessors for server-side configuration.
 */
public final class RemoteConfig extends BaseFragment {

    public static final String TAG = StringFog.decrypt(
            "",
            ""
    );

    public static final String SETTINGS_KEY = StringFog.decrypt(
            "",
            ""
    );

    public static final String STORAGE_KEY_A = StringFog.decrypt(
            "",
            ""
    );

    public static final String STORAGE_KEY_B = StringFog.decrypt(
            "",
            ""
    );

    public static final String LAST_FETCH_KEY;

    static {
        StringFog.decrypt("", "");
        LAST_FETCH_KEY = StringFog.decrypt(
                "",
                ""
        );
    }

    public final String keyE = StringFog.decrypt("", "");
    public final String keyF = StringFog.decrypt("", "");
    public final String keyG = StringFog.decrypt("", "");
    public final String keyH = StringFog.decrypt("", "");
    public final String keyI = StringFog.decrypt("", "");
    public final String keyEnabled = StringFog.decrypt("", "");
    public final String keyMaxAttempts = StringFog.decrypt("", "");
    public final String keyAuto = StringFog.decrypt("", "");
    public final String keyTimeout = StringFog.decrypt("", "");
    public final String keyOptional = StringFog.decrypt("", "");
    public final String keyAds = StringFog.decrypt("", "");
    public final String keyMinDelay = StringFog.decrypt("", "");
    public final String keyAppKey = StringFog.decrypt("", "");
    public final String keyFlagSome = StringFog.decrypt("", "");
    public final String keyS = StringFog.decrypt("", "");
    public final String keyT = StringFog.decrypt("", "");
    public final String keyU = StringFog.decrypt("", "");
    public final String keyDebug = StringFog.decrypt("", "");
    public final String keyW = StringFog.decrypt("", "");
    public final int SHORT_DELAY_MS = (int) TimeUnit.SECONDS.toMillis(5);
    public final int CACHE_TTL_MS = (int) TimeUnit.HOURS.toMillis(12);
    public final int RETRY_DELAY_MS = (int) TimeUnit.SECONDS.toMillis(3);
    public final int DEFAULT_DELAY_MS = (int) TimeUnit.SECONDS.toMillis(10);
    public final String keyVerbose = StringFog.decrypt("", "");
    public final String DEFAULT_VALUE = StringFog.decrypt("", "");

    public EventMap storage;
    public ContextHolder consentState;
    public Handler handler;
    public FragmentWrapper sessionManager;
    public EventTracker eventTracker;
    public JsonStateStore adStore;
    public TimerState timerState;
    public ExtraConfig extraConfig;
    public ArrayList pendingList;
    public ArrayList retryList;
    public Bridge initCallback;
    public boolean initialized;
    public boolean debugMode;
    public ConstantStrings constants;
    public DeviceInfo deviceInfo;

    public int attemptCount;
    public ArrayList cachedConfig;
    public boolean fetching;
    public volatile long lastFetchTime;

    public RemoteConfig() {
        super(4);
        StringFog.decrypt("", "");
        TimeUnit.HOURS.toMillis(24L);
        this.attemptCount = 0;
        this.cachedConfig = null;
        this.fetching = false;
        this.lastFetchTime = 0L;
    }

    /**
     * Releases resources held by this RemoteConfig instance.
     */
    public synchronized void release() {
        handler.removeCallbacksAndMessages(null);
        handler = null;
        ThreadHelper.runOnUiThread(new ClearStateTask(this));
    }

    public boolean isSomeFlagEnabled() {
        JSONObject configJson;
        synchronized (this) {
            configJson = (JSONObject) this.config;
        }
        return configJson.optBoolean(keyFlagSome);
    }

    public boolean isDefaultFlagEnabled() {
        JSONObject configJson;
        synchronized (this) {
            configJson = (JSONObject) this.config;
        }
        return configJson.optBoolean(
                StringFog.decrypt("", ""),
                true
        );
    }

    public boolean isPrimaryFlagEnabled() {
        JSONObject configJson;
        synchronized (this) {
            configJson = (JSONObject) this.config;
        }
        return configJson == null || configJson.optBoolean(
                StringFog.decrypt("", ""),
                true
        );
    }

    public boolean isSecondaryFlagEnabled() {
        JSONObject configJson;
        synchronized (this) {
            configJson = (JSONObject) this.config;
        }
        return configJson.optBoolean(
                StringFog.decrypt("", ""),
                true
        );
    }

    public boolean isDebugFlagEnabled() {
        JSONObject configJson;
        synchronized (this) {
            configJson = (JSONObject) this.config;
        }
        return configJson.optBoolean(keyDebug, false);
    }

    public boolean isOptionalFlagEnabled() {
        JSONObject configJson;
        synchronized (this) {
            configJson = (JSONObject) this.config;
        }
        return configJson != null && configJson.optBoolean(keyOptional, false);
    }

    public boolean isAdsFlagEnabled() {
        JSONObject configJson;
        synchronized (this) {
            configJson = (JSONObject) this.config;
        }
        return configJson != null && configJson.optBoolean(keyAds, false);
    }

    public boolean isAutoFlagEnabled() {
        JSONObject configJson;
        synchronized (this) {
            configJson = (JSONObject) this.config;
        }
        return configJson != null && configJson.optBoolean(keyAuto, false);
    }

    public boolean isTrackingFlagEnabled() {
        JSONObject configJson;
        synchronized (this) {
            configJson = (JSONObject) this.config;
        }
        return configJson.optBoolean(
                StringFog.decrypt("", ""),
                false
        );
    }

    public synchronized boolean isInitialized() {
        return this.initialized;
    }

    public String getAppKeyValue() {
        JSONObject configJson;
        synchronized (this) {
            configJson = (JSONObject) this.config;
        }
        if (configJson == null) {
            return null;
        }
        String appKey = getSettings().optString(
                StringFog.decrypt("", "")
        );
        return TextUtils.isEmpty(appKey)
                ? ((ConfigResponse) response).json.optString(ConfigResponse.FALLBACK_KEY, ConfigResponse.FALLBACK_VALUE)
                : appKey;
    }

    public int getTimeoutMs() {
        synchronized (this) {
            JSONObject configJson = getSettings();
            return configJson != null
                    ? configJson.optInt(keyTimeout, 20000)
                    : 20000;
        }
    }

    public HashMap getNetworkMap() {
        HashMap<String, PluginInfo> adaptersMap = new HashMap<>();
        try {
            JSONObject configJson;
            synchronized (this) {
                configJson = (JSONObject) this.config;
            }
            String adaptersJson = configJson.optString(
                    StringFog.decrypt("", "")
            );
            if (TextUtils.isEmpty(adaptersJson)) {
                return adaptersMap;
            }
            JSONObject adaptersObject = new JSONObject(adaptersJson);
            LinkedHashMap<String, PluginInfo> orderedMap = new LinkedHashMap<>();
            Iterator<String> iterator = adaptersObject.keys();
            while (iterator.hasNext()) {
                String adapterName = iterator.next();
                orderedMap.put(adapterName, new PluginInfo(adaptersObject.optJSONObject(adapterName)));
            }
            return orderedMap;
        } catch (JSONException e) {
            Utils.logException(
                    TAG,
                    StringFog.decrypt(
                            "",
                            ""
                    ),
                    e,
                    false
            );
            return adaptersMap;
        }
    }

    public int getMaxAttempts() {
        synchronized (this) {
            return getSettings().optInt(keyMaxAttempts, 100);
        }
    }

    public int getRetryDelayMs() {
        JSONObject configJson;
        synchronized (this) {
            configJson = (JSONObject) this.config;
        }
        return configJson.optInt(keyG, DEFAULT_DELAY_MS);
    }

    public int getMinDelayMs() {
        JSONObject configJson;
        synchronized (this) {
            configJson = (JSONObject) this.config;
        }
        return configJson == null ? 2000 : Math.max(0, configJson.optInt(keyMinDelay, 2000));
    }

    public String getSettingValue() {
        JSONObject configJson;
        synchronized (this) {
            configJson = (JSONObject) this.config;
        }
        return configJson.optString(
                StringFog.decrypt("", ""),
                DEFAULT_VALUE
        );
    }

    /**
     * Fetches remote configuration from the server.
     *
     * @param context         the application context
     * @param deviceInfo      device information
     * @param forceFetch      whether to schedule a delayed initialization check
     */
    public void fetch(Context context, DeviceInfo deviceInfo, boolean forceFetch) {
        String logTag = BridgeTag.TAG;
        this.lastFetchTime = SystemClock.elapsedRealtime();
        this.deviceInfo = deviceInfo;
        if (forceFetch) {
            InitCheckTask initCheckTask = new InitCheckTask(this);
            RemoteConfig instance = BaseFragment.getInstance();
            JSONObject configJson;
            synchronized (instance) {
                configJson = (JSONObject) instance.config;
            }
            ThreadHelper.postToMainThreadDelayed(
                    initCheckTask,
                    configJson.optInt(instance.keyF, instance.RETRY_DELAY_MS)
            );
        }

        resetInitialized();
        JSONObject requestJson = new JSONObject();
        try {
            String lastFetchTimeStr = this.storage.getString(LAST_FETCH_KEY);
            long lastFetchTime = !TextUtils.isEmpty(lastFetchTimeStr)
                    ? Long.parseLong(lastFetchTimeStr)
                    : 0L;
            requestJson = new PayloadBuilder(context, deviceInfo, lastFetchTime)
                    .build(getConsentState().state.snapshot());
        } catch (JSONException e) {
            String tag = TAG;
            SdkLogger.logErrorWith(
                    tag,
                    tag,
                    StringFog.decrypt(
                            "",
                            ""
                    ),
                    e,
                    null,
                    false
            );
        }

        ContextHolder contextHolder = getConsentState();
        ConstantStrings configConstants = this.constants;
        String suffix = StringFog.decrypt("", "");
        String base = configConstants.prefix;
        String endpoint = new StringBuilder()
                .append(base == null ? "" : base)
                .append(StringFog.decrypt("", ""))
                .append(suffix == null ? "" : suffix)
                .toString();

        boolean isVerbose = isVerboseEnabled();
        boolean logEnabled = isVerbose && this.attemptCount != getRetryCount();
        FetchCallback callback = new FetchCallback(this, context, deviceInfo, 16, false);

        if (!TextUtils.isEmpty(endpoint)) {
            Holder request = new Holder(requestJson, endpoint, deviceInfo, context, logEnabled);
            if (contextHolder.ready) {
                SdkLogger.logError(
                        ContextHolder.keyName,
                        StringFog.decrypt(
                                "" +
                                        "",
                                ""
                        )
                );
            } else {
                FetchTask task = new FetchTask(contextHolder, callback, request);
                String logTag2 = BridgeTag.TAG;
                try {
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(task);
                    executor.shutdown();
                } catch (Throwable e5) {
                    Utils.logException(
                            BridgeTag.TAG,
                            StringFog.decrypt(
                                    "",
                                    ""
                            ),
                            e5,
                            false
                    );
                }
            }
        } else {
            String tag = ContextHolder.keyName;
            SdkLogger.logVerbose(
                    tag,
                    tag,
                    StringFog.decrypt(
                            "" +
                                    "",
                            ""
                    ),
                    true
            );
        }
    }

    /**
     * Initializes the RemoteConfig with required dependencies.
     *
     * @param context            the application context
     * @param contextHolder      the ContextHolder instance
     * @param primaryConstants   the ConstantStrings instance
     * @param bridgeInit         the bridge callback
     * @param debugMode          whether debug mode is enabled
     */
    public void initialize(
            Context context,
            ContextHolder contextHolder,
            ConstantStrings primaryConstants,
            Bridge bridgeInit,
            boolean debugMode
    ) {
        storage = new EventMap(context, STORAGE_KEY_A, STORAGE_KEY_B);
        consentState = contextHolder;

        initialized = false;
        this.debugMode = debugMode;
        constants = primaryConstants;
        handler = new Handler(Looper.getMainLooper());
        ConfigResponse configResponse = new ConfigResponse();
        FragmentWrapper wrapper = new FragmentWrapper(4);
        wrapper.response = configResponse;
        sessionManager = wrapper;
        eventTracker = new EventTracker(configResponse);
        adStore = new JsonStateStore(configResponse);
        timerState = new TimerState(4);

        String cachedJson = storage.getString(SETTINGS_KEY);
        JSONObject cachedJsonObj;
        if (cachedJson != null) {
            try {
                cachedJsonObj = new JSONObject(cachedJson);
            } catch (JSONException e) {
                cachedJsonObj = new JSONObject();
            }
        } else {
            cachedJsonObj = new JSONObject();
        }
        applyConfig(cachedJsonObj);

        this.response = configResponse;
        this.initCallback = bridgeInit;
        this.pendingList = new ArrayList();
        this.retryList = new ArrayList();
    }

    @Override
    public synchronized void applyConfig(JSONObject configJson) {
        if (configJson.has(StringFog.decrypt("", ""))) {
            JsonUtils.merge(
                    configJson,
                    configJson.optJSONObject(StringFog.decrypt("", "")),
                    false
            );
        }
        super.applyConfig(configJson);
        this.sessionManager.applyConfig(configJson);
        this.eventTracker.applyConfig(configJson);
        this.adStore.applyConfig(configJson);
        this.timerState.applyConfig(configJson);
    }

    public synchronized void resetInitialized() {
        this.initialized = false;
    }

    public synchronized void scheduleRefresh() {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new CallbackRunner(this));
        }
    }

    public boolean isVerboseEnabled() {
        JSONObject configJson;
        synchronized (this) {
            configJson = (JSONObject) this.config;
        }
        return configJson.optBoolean(keyVerbose, false);
    }

    public synchronized ContextHolder getConsentState() {
        return this.consentState;
    }

    public int getRetryCount() {
        JSONObject configJson;
        synchronized (this) {
            configJson = (JSONObject) this.config;
        }
        return configJson.optInt(
                StringFog.decrypt("", ""),
                3
        );
    }

    public void checkAndInit() {
        if (!isDebugFlagEnabled()) {
            return;
        }
        StateHolder stateHolder = StateHolder.INSTANCE;
        try {
            if (stateHolder.pending == null) {
                synchronized (stateHolder) {
                    if (stateHolder.pending == null) {
                        SessionHolder holder = SessionHolder.instance;
                        Session session = holder.session;
                        Pending pending = session == null ? null : session.getPending();
                        if (pending != null) {
                            stateHolder.pending = pending;
                        }
                    }
                }
            }
        } catch (Exception e) {
            String tag = StateHolder.TAG;
            SdkLogger.logErrorWith(
                    tag,
                    tag,
                    StringFog.decrypt(
                            "",
                            ""
                    ),
                    e,
                    null,
                    false
            );
        }
    }

    public boolean isConfigEnabled() {
        JSONObject configJson;
        synchronized (this) {
            configJson = (JSONObject) this.config;
        }
        return configJson.optBoolean(keyEnabled);
    }
}
