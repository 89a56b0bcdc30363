package app.bridge;

import android.app.Activity;

public final class ActivityCheckTask extends SafeRunnable {
    public final ActivityTracker tracker;
    public final Activity activity;

    public ActivityCheckTask(ActivityTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void doWork() {
        Activity target = activity;
        ActivityTracker tracker = this.tracker;
        if (ActivityTracker.isActivityMatch(tracker, target)) {
            tracker.listener.getClass();
        }
    }
}
