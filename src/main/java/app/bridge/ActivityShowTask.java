package app.bridge;

import android.app.Activity;

import app.analytics.AdSessionState;

public final class ActivityShowTask extends SafeRunnable {
    public final Activity activity;
    public final AdSessionState owner;

    public ActivityShowTask(AdSessionState adSessionState, Activity activity) {
        this.owner = adSessionState;
        this.activity = activity;
    }

    @Override // app.bridge.SafeRunnable
    public final void doWork() {
        AdSessionState adSessionState = this.owner;
        adSessionState.started = true;
        ((ActivityCallbacks) adSessionState.callbacks).onActivityStarted(this.activity);
    }
}
