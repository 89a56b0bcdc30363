package app.bridge;

import android.view.KeyEvent;
import android.webkit.WebView;

import org.json.JSONObject;

public final class KeyEventTask extends SafeRunnable {
    public final ViewEventSink bridge;
    public final JSONObject params;
    public final WebView webView;
    public final KeyEvent.Callback callback;

    public KeyEventTask(ViewEventSink bridge, JSONObject params, WebView webView, KeyEvent.Callback callback) {
        this.bridge = bridge;
        this.params = params;
        this.webView = webView;
        this.callback = callback;
    }

    @Override
    public void doWork() {
        bridge.onWebViewEvent(params, webView, callback);
    }
}
