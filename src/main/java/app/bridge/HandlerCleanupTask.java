package app.bridge;

import android.os.Handler;

import app.appset.ValueWrapper;

import java.util.HashMap;

// Cleanup runnable
public final class HandlerCleanupTask extends SafeRunnable {
    public final ValueWrapper holder;

    public HandlerCleanupTask(ValueWrapper holder) {
        this.holder = holder;
    }

    @Override
    public void doWork() {
        HandlerHolder handlerHolder = (HandlerHolder) holder.second;
        if (handlerHolder != null) {
            Handler handler = handlerHolder.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            handlerHolder.handler = null;
            holder.second = null;
        }
        HashMap pending = (HashMap) holder.first;
        if (pending != null) {
            pending.clear();
        }
    }
}
