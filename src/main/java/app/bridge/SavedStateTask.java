package app.bridge;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;

public final class SavedStateTask extends SafeRunnable {

    public final ActivityTracker owner;
    public final Activity activity;
    public final Bundle savedState;

    public SavedStateTask(ActivityTracker owner, Activity activity, Bundle savedState) {
        this.owner = owner;
        this.activity = activity;
        this.savedState = savedState;
    }

    @Override
    public final void doWork() {
        Activity activity = this.activity;
        ActivityTracker owner = this.owner;
        if (ActivityTracker.isActivityMatch(owner, activity)) {
            owner.listener.getClass();
            owner.shown = false;
            BaseBundle savedState = this.savedState;
            if (savedState != null) {
                if (owner.loaded = savedState.getBoolean(ActivityTracker.prefKeyAlt)) {
                    owner.shown = true;
                }
                owner.destroyed = true;
                return;
            }
            owner.loaded = false;
        }
    }
}
