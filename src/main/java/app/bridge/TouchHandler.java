package app.bridge;

import android.view.MotionEvent;
import android.view.View;

public interface TouchHandler {
    boolean onTouch(TouchListenerWrapper wrapper, View view, MotionEvent event);
}
