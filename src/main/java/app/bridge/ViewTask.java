/*
 * Safe task that captures a JSON command, a view, a WebViewCommandBridge and a key callback, and
 * when run passes all four unchanged to the ViewEventSink's onCommand. Capturing them at
 * construction lets the call run later on whatever thread executes the task.
 */
package app.bridge;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

public final class ViewTask extends SafeRunnable {
    public final ViewEventSink host;
    public final JSONObject json;
    public final View view;
    public final WebViewCommandBridge listener;
    public final KeyEvent.Callback callback;

    public ViewTask(ViewEventSink host, JSONObject info, View view, WebViewCommandBridge listener, KeyEvent.Callback callback) {
        this.host = host;
        this.json = info;
        this.view = view;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final void doWork() {
        this.host.onCommand(this.json, this.view, this.listener, this.callback);
    }
}
