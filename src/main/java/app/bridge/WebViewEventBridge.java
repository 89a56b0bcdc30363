package app.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.wd0;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class WebViewEventBridge extends Utils {
    public final boolean enabled;
    public final AdMessageHandler2 dispatcher;

    public WebViewEventBridge(AdMessageHandler2 dispatcher, boolean enabled) {
        super(17);
        this.dispatcher = dispatcher;
        this.enabled = enabled;
    }

    @Override
    public final void onTargetEvent(JSONObject paramsJson, WebView webView, Object target, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), paramsJson, webView, target, activity);
    }

    @Override
    public final void onAttached(JSONObject paramsJson, WebView webView, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), paramsJson, webView, null, activity);
    }

    @Override
    public final void onTargetAction(JSONObject paramsJson, WebView webView, Object target, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), paramsJson, webView, target, activity);
    }

    @Override
    public final void onDetached(JSONObject paramsJson, WebView webView, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), paramsJson, webView, null, activity);
    }

    // Forwards the event key and its arguments to the message handler.
    public final void dispatchEvent(String event, JSONObject paramsJson, WebView webView, Object listener, Activity activity) {
        String dot = wd0.n("", "", event);
        List<Object> args = Arrays.asList(paramsJson, webView, listener, activity);
        AdMessageHandler2.dispatchAd(dispatcher, dot, enabled, false, args);
    }

    @Override
    public final void onShown(JSONObject paramsJson, WebView webView, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), paramsJson, webView, null, activity);
    }

    @Override
    public final void onListenerAction(JSONObject paramsJson, View view, BridgeListener listener, Object host) {
        WebView webView = (WebView) view;
        Activity activity = (Activity) host;
        dispatchEvent(StringFog.decrypt("", ""), paramsJson, webView, listener, activity);
    }

    @Override
    public final void onListenerEvent(JSONObject paramsJson, WebView webView, BridgeListener listener, Object host) {
        Activity activity = (Activity) host;
        dispatchEvent(StringFog.decrypt("", ""), paramsJson, webView, listener, activity);
    }

    @Override
    public final void onHidden(JSONObject paramsJson, WebView webView, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), paramsJson, webView, null, activity);
    }

    @Override
    public final void onCommand(JSONObject paramsJson, View view, WebViewCommandBridge command, Object host) {
        WebView webView = (WebView) view;
        Activity activity = (Activity) host;
        dispatchEvent(StringFog.decrypt("", ""), paramsJson, webView, command, activity);
    }

    @Override
    public final void onWebViewCommand(JSONObject paramsJson, WebView webView, WebViewCommandBridge command, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), paramsJson, webView, command, activity);
    }

    @Override
    public final void onReleased(JSONObject paramsJson, WebView webView, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), paramsJson, webView, null, activity);
    }
}
