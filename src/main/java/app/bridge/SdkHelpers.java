package app.bridge;

import android.app.Activity;
import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

public final class SdkHelpers extends BridgeMethodBase {
    static {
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
    }

    public SdkHelpers(int i) {
        super(i);
    }

    public static AdMessageHandler createMessageHandler() {
        return new AdMessageHandler();
    }

    public static void registerAdListener(AdMessageHandler2 handler, ScriptScope scriptScope, ArrayList args) {
        AdUnit2 adUnit2 = (AdUnit2) getArgument(args, 0, AdUnit2.class);
        if (adUnit2 != null) {
            JsonCallAdapter jsonCallAdapter = new JsonCallAdapter(adUnit2, scriptScope, handler);
            Session2 session = handler.adContext;
            session.registry.adapters.add(jsonCallAdapter);
        }
    }

    public static void forwardEvent(AdMessageHandler2 handler, ArrayList args) {
        handler.notifyListener((String) getArgument(args, 0, String.class), (JSONObject) getArgument(args, 1, JSONObject.class));
    }

    public static void dispatchCacheEvent(ArrayList args) {
        String name = (String) getArgument(args, 0, String.class);
        List values = getArgumentsFrom(1, args);
        SettingsManager settingsManager = SettingsManager.getInstance();
        AdQualityManager adQualityManager;
        synchronized (settingsManager) {
            adQualityManager = settingsManager.reporter;
        }
        if (adQualityManager != null) {
            adQualityManager.dispatchEvents(name, values);
        }
    }

    public static boolean isDeviceStateValid() {
        if (!BaseFragment.getInstance().isDebugFlagEnabled()) {
            return true;
        }
        StateHolder stateHolder = StateHolder.INSTANCE;
        if (stateHolder.ready || stateHolder.pending == null) {
            return false;
        }
        boolean matches = false;
        try {
            Pending pending = stateHolder.pending;
            Session session = SessionHolder.instance.session;
            Pending current = session == null ? null : session.getPending();
            if (pending != null && current != null) {
                matches = current.getValue().equals(pending.getValue());
            }
            if (!matches) {
                stateHolder.ready = true;
            }
            return matches;
        } catch (Exception e) {
            String tag = StateHolder.TAG;
            SdkLogger.logErrorWith(tag, tag, StringFog.decrypt("", ""), e, null, false);
            stateHolder.ready = true;
            return false;
        }
    }

    public static long currentTimeMillis() {
        String tag = ClockHelper.TAG;
        return Calendar.getInstance().getTimeInMillis();
    }

    public static String getSdkVersion() {
        return IronSourceAdQuality.getSDKVersion();
    }

    public static String getConfigToken() {
        RemoteConfig remoteConfig = BaseFragment.getInstance();
        JSONObject settingsJson;
        synchronized (remoteConfig) {
            settingsJson = (JSONObject) remoteConfig.b;
        }
        if (settingsJson.optBoolean(remoteConfig.tokenFlagKey)) {
            DeviceInfo deviceInfo = remoteConfig.callback;
            if (deviceInfo != null) {
                return deviceInfo.lastError;
            }
        }
        return null;
    }

    public static long getDurationMillis() {
        OverlayManager overlayManager = OverlayManager.getInstance();
        MetricsSnapshot metricsSnapshot;
        synchronized (overlayManager) {
            metricsSnapshot = overlayManager.stats;
        }
        return metricsSnapshot.durationMillis;
    }

    public static JSONObject getLastSnapshot() {
        OverlayManager overlayManager = OverlayManager.getInstance();
        MetricsSnapshot metricsSnapshot;
        synchronized (overlayManager) {
            metricsSnapshot = overlayManager.stats;
        }
        JSONObject snapshotJson = Strings.buildJson(metricsSnapshot.startTime, metricsSnapshot.endTime, metricsSnapshot.durationMillis, metricsSnapshot.eventCount);
        return snapshotJson;
    }

    public static JSONObject getPrivacyConfig() {
        androidx.fragment.app.g_2 timerState = BaseFragment.getInstance().timerState;
        JSONObject settingsJson;
        synchronized (timerState) {
            settingsJson = (JSONObject) timerState.b;
        }
        return settingsJson;
    }

    public static Activity getCurrentActivity() {
        return ActivityTracker2.getInstance().getCurrentActivity();
    }

    public static double getRevenueMultiplier() {
        RemoteConfig remoteConfig = BaseFragment.getInstance();
        JSONObject settingsJson;
        synchronized (remoteConfig) {
            settingsJson = (JSONObject) remoteConfig.b;
        }
        return settingsJson.optDouble(remoteConfig.revenueMultiplierKey, 1.0d);
    }

    public static String getBundleToken(AdMessageHandler2 handler) {
        return handler.adContext.config.getConfigToken();
    }

    public static String getUserAgent(AdMessageHandler2 handler) {
        return handler.adContext.config.getUserAgent();
    }

    public static JSONObject getTrackingSettings() {
        androidx.fragment.app.g_2 config = BaseFragment.getInstance();
        JSONObject settingsJson;
        synchronized (config) {
            settingsJson = (JSONObject) config.b;
        }
        return Strings.filterKeys(settingsJson, false);
    }

    public static WebBridgeHandler newQueue() {
        return new WebBridgeHandler();
    }

    public static Context getAppContext(AdMessageHandler2 handler) {
        return handler.adContext.appContext;
    }

    public static WebBridgeHandler2 newBuffer() {
        return new WebBridgeHandler2();
    }

    public static void logWarning(ArrayList args) {
        String tag = StringFog.decrypt("", "");
        SdkLogger.logInfo(tag, tag, (String) getArgument(args, 0, String.class), true);
    }

    public static Bitmap2 newRetryPolicy() {
        return new Bitmap2(18);
    }

    public static String getPackageName(AdMessageHandler2 handler) {
        return handler.adContext.entry.enabled;
    }

    public static String getAdTypeName(ArrayList args) {
        return ISAdQualityAdType.fromInt(((Integer) getArgument(args, 0, Integer.class)).intValue()).name().toLowerCase();
    }

    public static Session2 getSessionState(AdMessageHandler2 handler) {
        return handler.adContext;
    }
}
