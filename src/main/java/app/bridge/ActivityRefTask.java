package app.bridge;

import android.app.Activity;

public final class ActivityRefTask extends SafeRunnable {
    public final Activity activity;

    public ActivityRefTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void doWork() {
        ActivityRefs.clearActivity(activity);
    }
}
