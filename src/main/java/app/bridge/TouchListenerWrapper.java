package app.bridge;

import android.view.MotionEvent;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TouchListenerWrapper extends ListenerWrapper implements View.OnTouchListener {

    public static final String TAG = StringFog.decrypt("", "");
    public final TouchCallback handler;
    public TouchListenerWrapper(View.OnTouchListener listener, TouchCallback handler) {
        super(listener);
        this.handler = handler;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        try {
            handler.dispatch(this,v, event);
        } catch (Throwable throwable) {
            String message = StringFog.decrypt("", "");
            BridgeMethodBase.logError(TAG, message, throwable, false);
        }
        return delegate != null && ((View.OnTouchListener) delegate).onTouch(v, event);
    }
}
