package app.bridge;

import android.view.MotionEvent;
import android.view.View;

// Helper runnable for dispatching touch events
public final class TouchDispatchTask extends SafeRunnable {
    public final TouchCallbackDispatcher host;
    public final TouchListenerWrapper target;
    public final View view;
    public final MotionEvent event;

    public TouchDispatchTask(TouchCallbackDispatcher host, TouchListenerWrapper target, View view, MotionEvent event) {
        this.host = host;
        this.target = target;
        this.view = view;
        this.event = event;
    }

    @Override
    public void doWork() {
        ((TouchHandler) host.target).onTouch(target, view, event);
    }
}
