package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import util.StringBuilderFactory;

import org.json.JSONObject;

public final class NotifyListenersTask extends SafeRunnable {
    public final InitErrorNotifier notifier;
    public final String eventType;
    public final JSONObject payload;

    public NotifyListenersTask(
            InitErrorNotifier notifier,
            String eventType,
            JSONObject payload) {
        this.notifier = notifier;
        this.eventType = eventType;
        this.payload = payload;
    }

    @Override
    public final void doWork() {
        String eventType = this.eventType;
        JSONObject payload = this.payload;

        // Nothing to do once the notifier's flag is set.
        if (notifier.ready) {
            return;
        }

        // Log and stop when there is no event logger.
        ContextFactory manager = ((AdQualityManager2)
                notifier.callbackHandler.value).eventLogger;
        if (manager == null) {
            String tag = AdQualityManager2.LOG_TAG;
            SdkLogger.logError(tag, StringBuilderFactory
                    .of(eventType)
                    .append(StringFog.decrypt(
                            "",
                            ""))
                    .toString());
            return;
        }

        manager.dispatch(eventType, payload, null, null);
    }
}
