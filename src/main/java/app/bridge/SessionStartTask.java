package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.connector.AdQualityConnector;
import app.placement.PlacementSettings;

public final class SessionStartTask extends SafeRunnable {

    public final AdLoadTask4 task;

    public SessionStartTask(AdLoadTask4 task) {
        this.task = task;
    }

    @Override
    public void doWork() {
        RequestSession request = task.request;
        AdConfig config = request.adConfig;

        if (config.parser == null) {
            config.parser = new Parser(config.json.optJSONObject(AdConfig.KEY_TITLE));
        }

        Parser parser = config.parser;
        if (parser != null) {
            synchronized (request) {
                request.parser = parser;
            }

            if (request.handler.isCoreHandler()) {
                ParserRegistry.parser = parser;
            }
        }

        ScriptScope scope = config.getLoader();
        String id = StringFog.decrypt("", "");
        scope.assign(request.handler, id);

        for (String identifier : (Set<String>) config.getItems().keySet()) {
            AdPlacementConfig configItem = (AdPlacementConfig) config.getItems().get(identifier);

            if (!configItem.enabled) {
                PlacementSettings placementSettings = request.buildConfig(configItem);
                AdMessageHandler2 session = new AdMessageHandler2(
                        request, request.context, request.handler, placementSettings, config.getLoader()
                );

                request.pendingRequests.add(session);
            }
        }

        request.flush();

        ArrayList<AdMessageHandler2> sessions = request.takeRequests();
        for (AdMessageHandler2 session : sessions) {
            session.dispatchPendingAds();
        }

        AdQualityConnector connector = task.manager.connector;
        if (connector != null) {
            String adUnitId = task.adUnitId;
            EventType eventType = EventType.INSTANCE;
            ThreadHelper.runOnUiThread(new ListenerRegistrationTask(connector, adUnitId, eventType));
        }

        String tag = StringFog.decrypt("", "");
        String msg = StringFog.decrypt("", "");
        String name = task.request.adConfig.name;
        SdkLogger.logDebugAlways(tag, name + msg);
    }

    @Override
    public void reportFailure(Throwable throwable) {
        try {
            AdQualityManager manager = task.manager;
            String tag = AdQualityManager.TAG;
            HashMap results;
            synchronized (manager) {
                results = manager.resultsByKey;
            }

            String key = task.request.adConfig.tag;
            JSONObject resultObj = (JSONObject) results.get(key);

            String field = StringFog.decrypt("", "");
            resultObj.put(field, false);

        } catch (JSONException e) {
            String tag = StringFog.decrypt("", "");
            String parseError = StringFog.decrypt("", "");
            SdkLogger.logErrorWith(tag, tag, parseError, e, null, false);
        }

        AdQualityConnector connector = task.manager.connector;
        if (connector != null) {
            String adUnitId = task.adUnitId;
            ErrorEventType errorEventType = ErrorEventType.INSTANCE;
            ThreadHelper.runOnUiThread(new ReportTask(connector, adUnitId, errorEventType));
        }

        String logTag = StringFog.decrypt("", "");
        String msgPrefix = StringFog.decrypt("", "");
        String name = task.request.adConfig.name;
        StringBuilder fullMsg = new StringBuilder().append(msgPrefix).append(name);
        String logMessage = Utils.concatMessage("", "", fullMsg);
        Utils.reportError(logTag, logMessage, throwable, true, true, true);

        String errorTag = StringFog.decrypt("", "");
        String errorMsg = StringFog.decrypt("", "");
        String errorName = task.request.adConfig.name;
        String errorSuffix = StringFog.decrypt("", "");
        SdkLogger.logErrorAlways(errorTag, errorMsg + errorName + errorSuffix);
    }

}
