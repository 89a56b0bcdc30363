package app.bridge;

import android.view.View;
import android.webkit.WebView;

import analytics.RecentEvents;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class for view event sinks.
 * Fills in default fields (id, timestamp) on each event, logs it,
 * and forwards it to the delegate, or to the fallback sink when no delegate is set.
 *
 * Subclasses override @buildEventId to decide how the id field is generated.
 */
public abstract class AbstractEventTracker implements ViewEventSink {
    /** Log tag for all EventTracker logging. */
    public static final String tag = StringFog.decrypt("", "");

    /**
     * Optional event sink.
     *
     * If null, events go to @fallback instead.
     */
    public ViewEventSink delegate;

    /**
     * Sink used while @delegate is not set.
     */
    public final RecentEvents fallback = new RecentEvents(8);

    /**
     * Order of operations:
     * 1. Inject default fields (id, timestamp) into the event message.
     * 2. Log the event.
     * 3. Forward to the delegate or to the fallback sink.
     *
     * @param message the JSON event payload (may be enriched in-place).
     * @param adView the view the event belongs to.
     * @param adMarkupSource source object, passed to @buildEventId.
     */
    @Override
    public void notifyShown(JSONObject message, View adView, Object adMarkupSource) {
        addDefaults(message, adMarkupSource);
        logEvent(StringFog.decrypt("", ""), message);
        ViewEventSink output = delegate;
        if (output == null) {
            output = fallback;
        }
        output.notifyShown(message, adView, adMarkupSource);
    }

    /**
     * Builds a debug log message from the event name and the class name,
     * then logs it via SdkLogger.
     *
     * @param message the event name to include in the log.
     * @param event the JSON payload.
     */
    public final void logEvent(String message, JSONObject event) {
        message = Utils.buildLogMessage(
            "Y1FQ\n",
            "Q3xw7MiDWTI=\n",
            message,
            new StringBuilder().append(this.getClass().getName())
        );
        SdkLogger.logDebugWith(tag, tag, message, event, false);
    }

    /**
     * Same workflow as @notifyShown.
     *
     * @param message the JSON event payload (modified in-place with defaults).
     * @param adView the view the event belongs to.
     * @param adMarkupSource source object, used for event ID generation.
     */
    @Override
    public final void notifyViewEvent(JSONObject message, View adView, Object adMarkupSource) {
        addDefaults(message, adMarkupSource);
        logEvent(StringFog.decrypt("", ""), message);
        ViewEventSink output = delegate;
        if (output == null) {
            output = fallback;
        }
        output.notifyViewEvent(message, adView, adMarkupSource);
    }

    /**
     * Generates the id value for an event.
     *
     * Implemented by all concrete subclasses.
     *
     * @param adMarkupSource the source object used to derive the event ID.
     * @return the id for the event.
     */
    public abstract String buildEventId(Object adMarkupSource);

    /**
     * Enriches the JSON event message before dispatching.
     *
     * Adds two keys when they are absent:
     * - the id key, with the value from @buildEventId(adMarkupSource).
     * - the timestamp key, with the current time in milliseconds.
     *
     * @param message the JSON event payload to enrich (modified in-place).
     * @param adMarkupSource source object, passed to @buildEventId.
     */
    public final void addDefaults(JSONObject message, Object adMarkupSource) {
        try {
            String idKey = JsonKeys.ID_KEY;
            if (!message.has(idKey)) {
                String idValue = buildEventId(adMarkupSource);
                message.put(idKey, idValue);
            }
            String timestampKey = JsonKeys.TIMESTAMP_KEY;
            if (!message.has(timestampKey)) {
                String source = EventDefaults.SOURCE;
                long timestamp = Calendar.getInstance().getTimeInMillis();
                message.put(timestampKey, timestamp);
            }
        } catch (JSONException e) {
            String errorMessage = StringFog.decrypt("", "");
            SdkLogger.logErrorWith(tag, tag, errorMessage, e, null, false);
        }
    }

    /**
     * Same workflow as @notifyShown, for a WebView.
     *
     * @param message the JSON event payload (modified in-place with defaults).
     * @param adView the WebView the event belongs to.
     * @param adMarkupSource source object, used for event ID generation.
     */
    @Override
    public final void notifyLoaded(JSONObject message, WebView adView, Object adMarkupSource) {
        addDefaults(message, adMarkupSource);
        logEvent(StringFog.decrypt("", ""), message);
        ViewEventSink output = delegate;
        if (output == null) {
            output = fallback;
        }
        output.notifyLoaded(message, adView, adMarkupSource);
    }

    /**
     * Same workflow as @notifyShown.
     *
     * @param message the JSON event payload (modified in-place with defaults).
     * @param adView the view the event belongs to.
     * @param adMarkupSource source object, used for event ID generation.
     */
    @Override
    public final void notifyClosed(JSONObject message, View adView, Object adMarkupSource) {
        addDefaults(message, adMarkupSource);
        logEvent(StringFog.decrypt("", ""), message);
        ViewEventSink output = delegate;
        if (output == null) {
            output = fallback;
        }
        output.notifyClosed(message, adView, adMarkupSource);
    }

    /**
     * Same workflow as @notifyShown.
     *
     * @param message the JSON event payload (modified in-place with defaults).
     * @param adView the view the event belongs to.
     * @param clickInfo extra info forwarded unchanged.
     * @param adMarkupSource source object, used for event ID generation.
     */
    @Override
    public final void notifyClicked(JSONObject message, View adView, ClickInfo clickInfo, Object adMarkupSource) {
        addDefaults(message, adMarkupSource);
        logEvent(StringFog.decrypt("", ""), message);
        ViewEventSink output = delegate;
        if (output == null) {
            output = fallback;
        }
        output.notifyClicked(message, adView, clickInfo, adMarkupSource);
    }

    /**
     * Same workflow as @notifyShown, for a WebView.
     *
     * @param message the JSON event payload (modified in-place with defaults).
     * @param adView the WebView the event belongs to.
     * @param failureInfo extra info forwarded unchanged.
     * @param adMarkupSource source object, used for event ID generation.
     */
    @Override
    public final void notifyFailed(JSONObject message, WebView adView, ClickInfo failureInfo, Object adMarkupSource) {
        addDefaults(message, adMarkupSource);
        logEvent(StringFog.decrypt("", ""), message);
        ViewEventSink output = delegate;
        if (output == null) {
            output = fallback;
        }
        output.notifyFailed(message, adView, failureInfo, adMarkupSource);
    }

    /**
     * Same workflow as @notifyShown.
     *
     * @param rewardData the JSON event payload (modified in-place with defaults).
     * @param adView the view the event belongs to.
     * @param callback the bridge that reported the event.
     * @param adMarkupSource source object, used for event ID generation.
     */
    @Override
    public final void notifyRewarded(JSONObject rewardData, View adView, WebViewCommandBridge callback, Object adMarkupSource) {
        addDefaults(rewardData, adMarkupSource);
        logEvent(StringFog.decrypt("", ""), rewardData);
        ViewEventSink output = delegate;
        if (output == null) {
            output = fallback;
        }
        output.notifyRewarded(rewardData, adView, callback, adMarkupSource);
    }

    /**
     * Same workflow as @notifyShown.
     */
    @Override
    public void notifyDismissed(JSONObject message, View adView, Object adMarkupSource) {
        addDefaults(message, adMarkupSource);
        logEvent(StringFog.decrypt("", ""), message);
        ViewEventSink output = delegate;
        if (output == null) {
            output = fallback;
        }
        output.notifyDismissed(message, adView, adMarkupSource);
    }

}
