package app.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.Reference;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportEventTask extends SafeRunnable {
    public final WebViewUrlTask request;
    public final String event;
    public final Object payload;

    public ReportEventTask(WebViewUrlTask request, String event, Object payload) {
        this.request = request;
        this.event = event;
        this.payload = payload;
    }

    @Override
    public final void doWork() {
        JSONObject params = new JSONObject();
        try {
            params.put(JsonKeys.KEY_URL, this.request.url);
            params.put(JsonKeys.KEY_SOURCE, StringFog.decrypt("", ""));
            params.put(JsonKeys.KEY_EVENT, this.event);
            if (this.request.reloadFlag) {
                params.put(JsonKeys.KEY_RELOAD, true);
            }
        } catch (JSONException e) {
            SdkLogger.logError(StringFog.decrypt("", ""), StringFog.decrypt("", "") + e.getLocalizedMessage());
        }
        WebViewAdTracker tracker = this.request.host.tracker;
        WebView webView = this.request.webView;
        WebViewListenerBridge bridge = tracker.listenerBridge;
        Reference listenerRef;
        ActionListener listener = (bridge == null || (listenerRef = bridge.holder.listenerRef) == null) ? null : (ActionListener)listenerRef.get();
        tracker.reportEvent(params, webView, listener, this.payload);
    }
}
