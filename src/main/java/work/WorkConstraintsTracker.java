/*
 * Combines seven constraint controllers to decide whether a work id may run, and passes eligible
 * ids on to a WorkConstraintsCallback. The controllers are built once over trackers taken from
 * ExerciseBean.getInstance. replaceWorkSpecs hands them the current work list and registers this
 * object as their listener; after that, onConstraintMet filters the ids it receives through
 * canSchedule. canSchedule, replaceWorkSpecs, reset and onConstraintMet each hold mLock. Because
 * Java monitors are reentrant, the nested canSchedule call inside onConstraintMet does not block.
 */
package work;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

import constraints.ConstraintController;
import constraints.ConstraintListener;
import constraints.NetworkStateController;
import constraints.NetworkUsageController;
import constraints.TypedConstraintController;

import logging.WorkLogger;

import state.BatteryTracker;
import state.ChargingTracker;
import state.ExerciseBean;
import state.NetworkTracker;
import state.StorageTracker;

import tasks.WorkExecutor;

/**
 * Class that aggregates {@link ConstraintController} instances.
 */
public final class WorkConstraintsTracker implements ConstraintListener {

    public static final String TAG = WorkLogger.tag("WorkConstraintsTracker");
    public final WorkConstraintsCallback mCallback;
    public final ConstraintController[] mConstraintControllers;
    public final Object mLock;

    public WorkConstraintsTracker(
            Context context,
            WorkExecutor taskExecutor,
            WorkConstraintsCallback callback) {
        Context appContext = context.getApplicationContext();
        mCallback = callback;
        // The network tracker backs four of the seven controllers, and the integer given to each
        // TypedConstraintController is passed through unchanged.
        mConstraintControllers = new ConstraintController[] {
                new TypedConstraintController((ChargingTracker) ExerciseBean.getInstance(appContext, taskExecutor).primary, 0),
                new TypedConstraintController((BatteryTracker) ExerciseBean.getInstance(appContext, taskExecutor).word, 1),
                new TypedConstraintController((StorageTracker) ExerciseBean.getInstance(appContext, taskExecutor).language, 4),
                new TypedConstraintController((NetworkTracker) ExerciseBean.getInstance(appContext, taskExecutor).secondary, 2),
                new TypedConstraintController((NetworkTracker) ExerciseBean.getInstance(appContext, taskExecutor).secondary, 3),
                new NetworkStateController((NetworkTracker) ExerciseBean.getInstance(appContext, taskExecutor).secondary),
                new NetworkUsageController((NetworkTracker) ExerciseBean.getInstance(appContext, taskExecutor).secondary)
        };
        mLock = new Object();
    }

    /**
     * Returns false at the first controller that has a reading, finds it constrained and lists
     * this id. A controller whose currentValue is null never blocks, so with no readings yet every
     * id is allowed.
     */
    public final boolean canSchedule(String workSpecId) {
        synchronized (mLock) {
            for (ConstraintController controller : mConstraintControllers) {
                if (controller.currentValue != null && controller.isConstrained(controller.currentValue)
                        && controller.matchingWorkSpecIds.contains(workSpecId)) {
                    WorkLogger.get().debug(TAG, "Work " + workSpecId + " constrained by "
                            + controller.getClass().getSimpleName());
                    return false;
                }
            }
            return true;
        }
    }

    public final void replaceWorkSpecs(Collection workSpecs) {
        synchronized (mLock) {
            // The first pass detaches this tracker, so no controller holds it as its callback
            // while the second pass replaces its id list. The third pass reattaches it, and each
            // pass calls updateCallback only when the field actually changes.
            for (ConstraintController controller : mConstraintControllers) {
                if (controller.callback != null) {
                    controller.callback = null;
                    controller.updateCallback(null, controller.currentValue);
                }
            }
            for (ConstraintController controller : mConstraintControllers) {
                controller.replace(workSpecs);
            }
            for (ConstraintController controller : mConstraintControllers) {
                if (controller.callback != this) {
                    controller.callback = this;
                    controller.updateCallback(this, controller.currentValue);
                }
            }
        }
    }

    public final void reset() {
        synchronized (mLock) {
            for (ConstraintController constraintController : mConstraintControllers) {
                // Controllers with empty lists are skipped, so removeListener runs only for those
                // that held ids.
                if (!constraintController.matchingWorkSpecIds.isEmpty()) {
                    constraintController.matchingWorkSpecIds.clear();
                    constraintController.tracker.removeListener(constraintController);
                }
            }
        }
    }

    @Override
    public final void onConstraintMet(ArrayList workSpecIds) {
        synchronized (mLock) {
            ArrayList<String> eligibleIds = new ArrayList<>();
            for (Object id : workSpecIds) {
                // Example: if ids a and b arrive and another controller's constraint blocks a,
                // only b is passed on. An empty list is still delivered to the callback.
                if (canSchedule((String) id)) {
                    eligibleIds.add((String) id);
                }
            }
            if (mCallback != null) {
                mCallback.onConstraintsChanged(eligibleIds);
            }
        }
    }
}
