package app.bridge;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

public final class ViewEventTask extends SafeRunnable {
    public final ViewEventSink owner;
    public final JSONObject json;
    public final View view;
    public final KeyEvent.Callback callback;

    public ViewEventTask(ViewEventSink viewEventSink, JSONObject jSONObject, View view, KeyEvent.Callback callback) {
        this.owner = viewEventSink;
        this.json = jSONObject;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void doWork() {
        View view = this.view;
        KeyEvent.Callback callback = this.callback;
        owner.onViewEvent(this.json, view, callback);
    }
}
