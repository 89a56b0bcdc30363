package app.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

import connector.AdQualityConnector;

public final class AdLoadFailureTask extends SafeRunnable {
    public final AdLoadTask2 state;

    public AdLoadFailureTask(AdLoadTask2 state) {
        this.state = state;
    }

    @Override
    public final void doWork() {
        if (!(AdQualityManager.getExtras(state.manager).containsKey(state.context.config.key))) {
            AdQualityConnector connector = state.manager.connector;
            if (connector != null) {
                String key = state.context.config.key;
                AdType adType = AdType.UNKNOWN;
                ThreadHelper.runOnUiThread(new ErrorNotifyTask(connector, key, adType));
                JSONObject r = AdQualityManager.buildEventJson(state.manager, state.context);
                try {
                    r.put(StringFog.decrypt("", ""), false);
                } catch (JSONException ignored) {
                }
                AdQualityManager.getResults(state.manager).put(state.context.config.key, r);

                AdStateTracker tracker = connector.findTracker(state.context.config.key);
                String typeCode = (tracker != null ? tracker.describeType(tracker.logLevel) : null);
                AdQualityManager.getExtras(state.manager).put(state.context.config.key, typeCode);

                Session2 session = state.context;
                boolean legacyHandler;
                synchronized (session) {
                    legacyHandler = session.copyPendingItems.isLegacyHandler();
                }
                if (legacyHandler) {
                    state.manager.getCallback().adQualitySdkInitFailed(ISAdQualityInitError.AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK,
                            Utils.buildMessage("", "",
                                    new StringBuilder().append(state.context.config.label).append(StringFog.decrypt("", "")).append(state.context.copyPendingItems.getName()).append(StringFog.decrypt("", "")).append(state.context.matchValue())));
                }
                Utils.reportEvent(StringFog.decrypt("", ""), typeCode, null, true, true, false);
            }
        }
    }
}
