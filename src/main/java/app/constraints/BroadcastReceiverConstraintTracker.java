/*
 * Registers one broadcast receiver with the application context while tracking runs, using the
 * intent filter a subclass supplies. stopTracking, which ConstraintTracker calls once its last
 * listener is removed, unregisters that same receiver; the subclass's handleBroadcast turns the
 * intents it receives into state.
 */
package app.constraints;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.facebook.internal.c_2;

import executor.TaskExecutor;
import logging.Logger2;

public abstract class BroadcastReceiverConstraintTracker extends ConstraintTracker {
    public final static String BROADCAST_TAG = Logger2.g("BrdcstRcvrCnstrntTrckr");
    /**
     * One final instance, so stopTracking unregisters exactly the object startTracking registered.
     */
    public final c_2 receiver = new c_2(this, 12);

    public BroadcastReceiverConstraintTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    public abstract IntentFilter getIntentFilter();

    public abstract void handleBroadcast(Intent intent);

    @Override
    public final void startTracking() {
        Logger2.d().a(BROADCAST_TAG, getClass().getSimpleName().concat(": registering receiver"), new Throwable[0]);
        this.appContext.registerReceiver(this.receiver, getIntentFilter());
    }

    @Override
    public final void stopTracking() {
        Logger2.d().a(BROADCAST_TAG, getClass().getSimpleName().concat(": unregistering receiver"), new Throwable[0]);
        // Android throws IllegalArgumentException when unregistering a receiver that is not
        // registered, so this must follow a startTracking.
        this.appContext.unregisterReceiver(this.receiver);
    }
}
