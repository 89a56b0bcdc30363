package app.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.wd0;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class AdEventReporter extends Utils {
    public final AdMessageHandler2 tracker;
    public final boolean logEvents;

    public AdEventReporter(AdMessageHandler2 tracker, boolean logEvents) {
        super(5);
        this.tracker = tracker;
        this.logEvents = logEvents;
    }

    @Override
    public final void onAdShown(JSONObject config, View adView, Activity activity) {
        sendEvent(StringFog.decrypt("", ""), config, adView, null, activity);
    }

    @Override
    public final void onAdClickedWithListener(JSONObject config, View adView, WebViewCommandBridge onAdClickedListener, Activity callback) {
        sendEvent(StringFog.decrypt("", ""), config, adView, onAdClickedListener, callback);
    }

    @Override
    public final void onAdActionWithListener(JSONObject config, View adView, ActionListener adListener, Activity activity) {
        sendEvent(StringFog.decrypt("", ""), config, adView, adListener, activity);
    }

    @Override
    public final void onAdLoaded(JSONObject config, View adView, Activity activity) {
        sendEvent(StringFog.decrypt("", ""), config, adView, null, activity);
    }

    @Override
    public final void onWebViewShown(JSONObject config, WebView webView, Activity callback) {
        sendEvent(StringFog.decrypt("", ""), config, webView, null, callback);
    }

    public final void sendEvent(String eventTask, JSONObject config, View adView, Object attached, Activity attachedTo) {
        String name = wd0.n("", "", eventTask);
        List args = Arrays.asList(config, adView, attached, attachedTo);

        AdMessageHandler2.dispatchAd(this.tracker, name, this.logEvents, false, args);
    }

    @Override
    public final void onAdDismissed(JSONObject config, View adView, Activity activity) {
        sendEvent(StringFog.decrypt("", ""), config, adView, null, activity);
    }

    @Override
    public final void onAdEventWithListener(JSONObject config, View adView, ActionListener adListener, Object attachedTo) {
        sendEvent(StringFog.decrypt("", ""), config, adView, adListener, (Activity) attachedTo);
    }

    @Override
    public final void onWebViewEventWithListener(JSONObject config, WebView adView, ActionListener adListener, Object attachedTo) {
        sendEvent(StringFog.decrypt("", ""), config, adView, adListener, (Activity) attachedTo);
    }

    @Override
    public final void onEventWithListener(JSONObject config, View adView, WebViewCommandBridge onAdClickedListener, Object attachedTo) {
        sendEvent(StringFog.decrypt("", ""), config, adView, onAdClickedListener, (Activity) attachedTo);
    }

    @Override
    public final void onAdStarted(JSONObject config, View adView, Activity activity) {
        sendEvent(StringFog.decrypt("", ""), config, adView, null, activity);
    }

    @Override
    public final void onWebViewActionWithListener(JSONObject jSONObject, WebView webView, ActionListener adListener, Activity launchActivity) {
        sendEvent(StringFog.decrypt("", ""),
                jSONObject, webView, adListener, launchActivity);
    }
}
