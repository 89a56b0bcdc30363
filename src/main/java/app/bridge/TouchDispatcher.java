package app.bridge;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class TouchDispatcher implements TouchInterceptor {
    public final JsBridgeHandlers host;
    public final AdUnit2 interceptor;
    public final ScriptScope request;
    public final BridgeRequest callback;
    public final List extras;

    public TouchDispatcher(JsBridgeHandlers host, AdUnit2 interceptor, ScriptScope request, BridgeRequest callback, List extras) {
        super();
        this.host = host;
        this.interceptor = interceptor;
        this.request = request;
        this.callback = callback;
        this.extras = extras;
    }

    @Override
    public boolean onTouch(TouchListenerWrapper listener, View view, MotionEvent event) {
        Object[] args = new Object[4];
        args[0] = this;
        args[1] = listener;
        args[2] = view;
        args[3] = event;
        ArrayList merged = JsBridgeHandlers.mergeArgs(this.host, this.extras, args);
        return this.interceptor.invoke(this.request, this.request.context, this.callback, merged).asBoolean();
    }
}
