package app.bridge;

import android.app.Activity;

public final class ActivityFinishTask extends SafeRunnable {
    public final ActivityTracker tracker;
    public final Activity activity;

    public ActivityFinishTask(ActivityTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void doWork() {
        ActivityTracker tracker = this.tracker;
        Activity activity = this.activity;

        if (!ActivityTracker.isActivityMatch(tracker, activity)) {
            return;
        }

        TaskScheduler.post(new ContextTask(this));

        if (tracker.shown && !tracker.paused) {
            if (activity.isFinishing()) {
                tracker.onActivityFinished(activity);
                tracker.loaded = false;
            }
        }
    }
}
