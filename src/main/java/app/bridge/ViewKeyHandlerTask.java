package app.bridge;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

public final class ViewKeyHandlerTask extends SafeRunnable {

    public final JSONObject json;
    public final ActionListener source;
    public final View view;
    public final ViewEventSink webView;
    public final KeyEvent.Callback keyCallback;

    public ViewKeyHandlerTask(ViewEventSink base, JSONObject json, View view, ActionListener actionListener, KeyEvent.Callback callback) {
        this.webView = base;
        this.json = json;
        this.view = view;
        source = actionListener;
        keyCallback = callback;
    }

    @Override // app.bridge.SafeRunnable
    public final void doWork() {
        webView.notifyClicked(json, view, source, keyCallback);
    }
}
