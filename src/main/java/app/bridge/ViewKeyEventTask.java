package app.bridge;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

public final class ViewKeyEventTask extends SafeRunnable {
    public final ViewEventSink bridge;
    public final JSONObject params;
    public final View view;
    public final KeyEvent.Callback callback;

    public ViewKeyEventTask(ViewEventSink bridge, JSONObject params, View view, KeyEvent.Callback callback) {
        this.bridge = bridge;
        this.params = params;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void doWork() {
        bridge.notifyShown(params, view, callback);
    }
}
