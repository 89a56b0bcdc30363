package app.bridge;

import android.os.Handler;
import android.view.Choreographer;

import java.util.HashMap;
import java.util.Iterator;

public final class FrameCallbackTask extends SafeRunnable {

    public final Holder state;

    public FrameCallbackTask(Holder trackctx) {
        state = trackctx;
    }

    @Override
    public final void doWork() {
        if (state.active) {
            HashMap eventIds = new HashMap((HashMap) state.listeners);
            Iterator id = eventIds.keySet().iterator();

            while (id.hasNext()) {
                Action i = (Action) id.next();
                ((Handler) state.handler).post((Runnable) eventIds.get(i));
            }

            if (state.frameCallback == null) {
                state.frameCallback = new FrameTick(this);
            }

            Choreographer choreographer = Choreographer.getInstance();
            choreographer.postFrameCallback((FrameTick) state.frameCallback);
        } else {
            state.frameCallback = null;
        }
    }
}
