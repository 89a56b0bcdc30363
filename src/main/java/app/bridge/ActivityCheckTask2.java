package app.bridge;

import android.app.Activity;

public final class ActivityCheckTask2 extends SafeRunnable {

    public final ActivityTracker tracker;

    public final Activity activity;

    public ActivityCheckTask2(ActivityTracker activityTracker, Activity activity) {
        this.tracker = activityTracker;
        this.activity = activity;
    }

    @Override // app.bridge.SafeRunnable
    public final void doWork() {
        Activity activity = this.activity;
        ActivityTracker activityTracker = this.tracker;
        if (ActivityTracker.isCurrentActivity(activityTracker, activity)) {
            // Only fails fast when no listener is set.
            activityTracker.listener.getClass();
        }
    }
}
