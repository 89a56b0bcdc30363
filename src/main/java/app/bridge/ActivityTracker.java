package app.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class ActivityTracker extends WebViewAdProcessor implements ActivityVisibilityListener {
    public static final String prefKey = StringFog.decrypt("", "");
    public static final String prefKeyAlt = StringFog.decrypt("", "");
    public Config config;
    public boolean destroyed;
    public boolean shown;
    public boolean paused;
    public ActivityLifecycleAdapter listener;
    public Class targetClass;
    public boolean loaded;

    public ActivityTracker(TrackerHost host) {
        super(host);
    }

    public static boolean isActivityMatch(ActivityTracker tracker, Activity activity) {
        Class<?> cls = activity.getClass();
        Class<?> cls2 = tracker.targetClass;
        if (cls2 != null) {
            if (tracker.config.exactMatch) {
                return cls2.equals(cls);
            }
            return cls2.isAssignableFrom(cls);
        }
        return false;
    }

    @Override
    public final void handleActivityShown(Activity activity) {
        ThreadHelper.postToBackgroundThread(new ActivityCheckTask(this, activity));
    }

    @Override
    public final void handleActivityHidden(Activity activity) {
        ThreadHelper.postToBackgroundThread(new ActivityFinishRunnable(this, activity));
    }

    @Override
    public final void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {
        Runnable runnable = new ActivityCreatedTask(this, activity, savedInstanceState);
        if (config.asyncDispatch) {
            ThreadHelper.runOnUiThread(runnable);
        } else {
            ThreadHelper.postToMainThread(runnable);
        }
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        Runnable runnable = new ActivityDestroyedTask(this, activity);
        if (config.asyncDispatch) {
            ThreadHelper.runOnUiThread(runnable);
        } else {
            ThreadHelper.postToMainThread(runnable);
        }
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
        ThreadHelper.postToBackgroundThread(new ActivityPausedTask(this, activity));
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        Runnable runnable = new ActivityResumedTask(this, activity);
        if (config.asyncDispatch) {
            ThreadHelper.runOnUiThread(runnable);
        } else {
            ThreadHelper.postToMainThread(runnable);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle outState) {
        Runnable runnable = new ActivitySaveStateTask(this, activity, outState);
        if (config.asyncDispatch) {
            ThreadHelper.runOnUiThread(runnable);
        } else {
            ThreadHelper.postToMainThread(runnable);
        }
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        ThreadHelper.postToBackgroundThread(new ActivityCheckTask2(this, activity));
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
        Runnable runnable = new ActivityStoppedTask(this, activity);
        if (config.asyncDispatch) {
            ThreadHelper.runOnUiThread(runnable);
        } else {
            ThreadHelper.postToMainThread(runnable);
        }
    }

    @Override
    public final View findViewFor(Object activity) {
        return ((Activity) activity).findViewById(android.R.id.content);
    }

    @Override
    public final WebViewAdTracker createState() {
        return new DefaultWebViewAdTracker();
    }

    @Override
    public final void collectViews(Object activity, ArrayList collector) {
        Activity act = (Activity) activity;
        Class cls = WebView.class;
        Config cfg = config;
        JsBridgeHelper.findViews(act, cls, cfg.primaryKey, cfg.secondaryKey, false, false, null, cfg.defaultValue, collector);
    }

    @Override
    public final ViewEventSink createConfig() {
        return this;
    }
}
