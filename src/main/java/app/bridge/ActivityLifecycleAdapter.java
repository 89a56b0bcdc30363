package app.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import app.analytics.AdSessionState;

public final class ActivityLifecycleAdapter extends ActivityEventBase {
    public final int kind;
    public final Object target;

    public ActivityLifecycleAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onForeground(Activity activity) {
        int i = this.kind;
        if (i == 1) {
            ThreadHelper.runInBackground(new UiPostTask(this));
        } else if (i == 3) {
            ((AdapterBase2) this.target).resetState();
        }
    }

    @Override
    public void onBackground(Activity activity) {
        int i = this.kind;
        if (i == 1) {
            ThreadHelper.runInBackground(new BackgroundTask(this));
            return;
        }
        if (i == 3) {
            AdapterBase2 adapterBase2 = (AdapterBase2) this.target;
            if (adapterBase2.reportPending) {
                ThreadHelper.runInBackground(new ReportPoster(adapterBase2));
            }
            adapterBase2.reportPending = false;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        if (this.kind == 2) {
            ((Handler) ((AdSessionState) this.target).handler).removeCallbacksAndMessages((Object) null);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (this.kind == 2) {
            ((Handler) ((AdSessionState) this.target).handler).removeCallbacksAndMessages((Object) null);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        int i = this.kind;
        if (i == 2) {
            AdSessionState adSessionState = (AdSessionState) this.target;
            if (adSessionState.pendingStop) {
                adSessionState.pendingStop = false;
                ((ActivityCallbacks) adSessionState.callbacks).onActivityStopped(activity);
            }
            ((Handler) adSessionState.handler).removeCallbacksAndMessages((Object) null);
        } else if (i == 4) {
            AdMessageHandler2 adMessageHandler2 = (AdMessageHandler2) this.target;
            adMessageHandler2.notifyListener(EventKeys.ACTIVITY_RESUMED, AdMessageHandler2.buildActivityInfo(adMessageHandler2, activity));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        int i = this.kind;
        if (i == 2) {
            AdSessionState adSessionState = (AdSessionState) this.target;
            ((Handler) adSessionState.handler).postDelayed(new DelayedSessionTask(adSessionState, activity), 500L);
        } else if (i == 4) {
            AdMessageHandler2 adMessageHandler2 = (AdMessageHandler2) this.target;
            adMessageHandler2.notifyListener(EventKeys.ACTIVITY_PAUSED, AdMessageHandler2.buildActivityInfo(adMessageHandler2, activity));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        if (this.kind == 2) {
            ((Handler) ((AdSessionState) this.target).handler).removeCallbacksAndMessages((Object) null);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (this.kind == 2) {
            ((Handler) ((AdSessionState) this.target).handler).removeCallbacksAndMessages((Object) null);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        int i = this.kind;
        if (i == 0) {
            ThreadHelper.postToBackgroundThread(new ActivityDestroyTask(this));
        } else if (i == 2) {
            ((Handler) ((AdSessionState) this.target).handler).removeCallbacksAndMessages((Object) null);
        }
    }
}
