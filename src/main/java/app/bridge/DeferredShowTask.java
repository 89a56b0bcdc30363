package app.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeferredShowTask extends SafeRunnable {
    public final Activity activity;
    public final ActivityTracker manager;

    public DeferredShowTask(ActivityTracker manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void doWork() {
        ActivityTracker manager = this.manager;
        Activity currentActivity = activity;
        if (ActivityTracker.isActivityMatch(manager, currentActivity)) {
            TaskRunner.run(new DeferredShowStep(this));
            manager.wasPaused = false;
            manager.wasShown = true;
            if ((!manager.wasLoaded || manager.wasDestroyed) && !currentActivity.isFinishing()) {
                String activityId2 = Integer.toHexString(currentActivity.hashCode());
                if (!manager.wasLoaded) {
                    manager.wasLoaded = true;
                    manager.sendActivityEvent(currentActivity, activityId2, new JSONObject());
                } else {
                    JSONObject eventData = new JSONObject();
                    try {
                        eventData.put(JsonKeys.RESHOWN, true);
                    } catch (JSONException e) {
                        SdkLogger.logError(ActivityTracker.prefKey, StringFog.decrypt("", "") + e.getLocalizedMessage());
                    }
                    manager.sendActivityEvent(currentActivity, activityId2, eventData);
                }
            }
            manager.wasDestroyed = false;
        }
    }
}
