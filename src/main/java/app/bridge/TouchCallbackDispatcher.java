package app.bridge;

import android.view.MotionEvent;
import android.view.View;

public final class TouchCallbackDispatcher implements TouchCallback {
    public final Object target;
    public final int kind;

    public TouchCallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean dispatch(TouchListenerWrapper wrapper, View view, MotionEvent event) {
        switch (this.kind) {
            case 0:
                AdHelper.runInBackground(
                        new TouchDispatchTask(this, wrapper, view, MotionEvent.obtain(event))
                );
                return false;
            default:
                OverlayManager.dispatchTouch((OverlayManager) this.target, event);
                return true;
        }
    }
}
