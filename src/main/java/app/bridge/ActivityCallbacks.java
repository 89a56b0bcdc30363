package app.bridge;

import android.app.Activity;

public interface ActivityCallbacks {
    void onActivityStarted(Activity activity);

    void onActivityStopped(Activity activity);
}
