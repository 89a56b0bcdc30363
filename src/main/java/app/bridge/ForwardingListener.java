package app.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public final class ForwardingListener extends Utils {
    public final WebViewEventHandler first;
    public final WebViewEventHandler second;

    public ForwardingListener(WebViewEventHandler first, WebViewEventHandler second) {
        super(4);
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onLoaded(JSONObject params, WebView webView, View view) {
        this.first.notifyLoaded(params, webView, view);
        ThreadHelper.runInBackground(new LoadedEventTask(this.second, params, webView, view));
    }

    @Override
    public final void onShown(JSONObject params, WebView webView, WebViewCommandBridge bridge, View view) {
        this.first.notifyShown(params, webView, bridge, view);
        ThreadHelper.runInBackground(new ViewTask(this.second, params, webView, bridge, view));
    }

    @Override
    public final void onClicked(JSONObject params, WebView webView, ActionListener listener, View view) {
        this.first.notifyClicked(params, webView, listener, view);
        ThreadHelper.runInBackground(new ViewKeyHandlerTask(this.second, params, webView, listener, view));
    }

    @Override
    public final void onClosed(JSONObject params, WebView webView, View view) {
        this.first.notifyClosed(params, webView, view);
        ThreadHelper.runInBackground(new ClosedEventTask(this.second, params, webView, view));
    }

    @Override
    public final void onError(JSONObject params, WebView webView, View view) {
        this.first.notifyFailed(params, webView, view);
        ThreadHelper.runInBackground(new KeyEventTask(this.second, params, webView, view));
    }

    @Override
    public final void onRewarded(JSONObject params, WebView webView, View view) {
        this.first.notifyExpanded(params, webView, view);
        ThreadHelper.runInBackground(new ViewKeyEventTask(this.second, params, webView, view));
    }

    @Override
    public final void onImpression(JSONObject params, WebView webView, View view) {
        this.first.notifyCollapsed(params, webView, view);
        ThreadHelper.runInBackground(new ViewEventTask(this.second, params, webView, view));
    }

    @Override
    public final void onReady(JSONObject params, WebView webView, ActionListener listener, View customView) {
        this.first.notifyVideoEvent(params, webView, listener, customView);
        ThreadHelper.runInBackground(new WebViewCallTask(this.second, params, webView, listener, customView));
    }
}
