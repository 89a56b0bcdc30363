/*
 * Holds a last-known state value and a set of listeners, with both guarded by one lock, and leaves
 * reading the state and starting or stopping the source to subclasses. setState stores a value
 * only when it differs from the current one, and it hands a snapshot of the listeners to the
 * background executor. removeListener stops tracking once the set becomes empty.
 */
package app.constraints;

import android.content.Context;

import app.appset.ValueWrapper;
import executor.BackgroundExecutor;
import executor.TaskExecutor;
import listeners.ConstraintListener;
import logging.Logger2;
import app.wear.WorkerTask;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class ConstraintTracker {
    public static final String TAG = Logger2.g("ConstraintTracker");
    /**
     * Single monitor for both currentState and listeners, so a state change and a listener removal
     * never interleave.
     */
    public final Object lock = new Object();
    public final Context appContext;
    public Object currentState;
    public final LinkedHashSet listeners = new LinkedHashSet();
    public final TaskExecutor taskExecutor;

    public ConstraintTracker(Context context, TaskExecutor taskExecutor2) {
        // Keeps the application context rather than the caller's, so the tracker does not hold on
        // to an activity.
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor2;
    }

    public abstract Object readState();

    public abstract void startTracking();

    public abstract void stopTracking();

    public final void removeListener(ConstraintListener constraintListener) {
        synchronized (this.lock) {
            // Stops only when this call really removed a listener and left the set empty; removing
            // an unknown listener does nothing.
            if (this.listeners.remove(constraintListener) && this.listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public final void setState(Object obj) {
        synchronized (this.lock) {
            Object readState = this.currentState;
            // Identity is checked first, then equals. Null to null is skipped, while a value
            // changing to null counts as a change because readState.equals(null) is false.
            if (readState != obj && (readState == null || !readState.equals(obj))) {
                this.currentState = obj;
                // Copied while locked, so later listener changes cannot disturb the task's
                // iteration.
                ArrayList arrayList = new ArrayList(this.listeners);
                // Notify a snapshot of the listeners on the background executor
                ((BackgroundExecutor) ((ValueWrapper) this.taskExecutor).y).execute(new WorkerTask(this, arrayList, 17, false));
            }
        }
    }
}
