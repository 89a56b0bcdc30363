package app.bridge;

import android.app.Activity;
import android.app.Application;

/**
 * Activity lifecycle callbacks with additional shown/hidden events.
 */
public interface ActivityVisibilityListener extends Application.ActivityLifecycleCallbacks {
    /**
     * Called when an activity becomes visible.
     *
     * @param activity The activity being shown.
     */
    void handleActivityShown(Activity activity);

    /**
     * Called when an activity is hidden from the user.
     *
     * @param activity The activity being hidden.
     */
    void handleActivityHidden(Activity activity);
}
