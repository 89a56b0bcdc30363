package app.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.WeakHashMap;

public final class ActivityTracker2 implements Application.ActivityLifecycleCallbacks {
    public static ActivityTracker2 instance;
    public boolean configChanging = false;
    public final HashSet listeners = new HashSet();
    public final WeakHashMap startedActivities = new WeakHashMap();
    public WeakReference appRef;
    public WeakReference currentActivityRef;

    static {
        // Decrypted on class load; the result is not kept.
        StringFog.decrypt("", "");
    }

    public static synchronized ActivityTracker2 getInstance() {
        if (instance == null) {
            instance = new ActivityTracker2();
        }
        return instance;
    }

    public final void init(Application application, Activity activity) {
        synchronized(this) {
            if (appRef != null) {
                return;
            }

            appRef = new WeakReference(application);
            if (activity != null) {
                currentActivityRef = new WeakReference(activity);
                ThreadHelper.postToBackgroundThread(new ActivityRefTask(activity));
                synchronized(this) {
                    startedActivities.put(activity, Boolean.TRUE);
                }
            }

            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public final synchronized void addListener(ActivityLifecycleAdapter listener) {
        listeners.add(listener);
    }

    public final Activity getCurrentActivity() {
        return currentActivityRef != null ? (Activity)currentActivityRef.get() : null;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        try {
            synchronized(ActivityTracker2.class) {
                if (currentActivityRef == null) {
                    currentActivityRef = new WeakReference(activity);
                    ThreadHelper.postToBackgroundThread(new ActivityRefTask(activity));
                    ActivityTracker2.class.notifyAll();
                }
            }

            for(Object listener : getListenersCopy()) {
                ((ActivityVisibilityListener)listener).onActivityCreated(activity, bundle);
            }
        } catch (Exception e) {
            Utils.reportError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
        }

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        try {
            ArrayList copy;
            synchronized(this) {
                copy = new ArrayList(listeners);
            }

            for(Object listener : copy) {
                ((ActivityVisibilityListener)listener).onActivityDestroyed(activity);
            }
        } catch (Exception e) {
            Utils.reportError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
        }

    }

    @Override
    public final void onActivityPaused(Activity activity) {
        try {
            ArrayList copy;
            synchronized(this) {
                copy = new ArrayList(listeners);
            }

            for(Object listener : copy) {
                ((ActivityVisibilityListener)listener).onActivityPaused(activity);
            }
        } catch (Exception e) {
            Utils.reportError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
        }

    }

    @Override
    public final void onActivityResumed(Activity activity) {
        try {
            currentActivityRef = new WeakReference(activity);
            ThreadHelper.postToBackgroundThread(new ActivityRefTask(activity));

            ArrayList copy;
            synchronized(this) {
                copy = new ArrayList(listeners);
            }

            for(Object listener : copy) {
                ((ActivityVisibilityListener)listener).onActivityResumed(activity);
            }
        } catch (Exception e) {
            Utils.reportError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
        }

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        try {
            ArrayList copy;
            synchronized(this) {
                copy = new ArrayList(listeners);
            }

            for(Object listener : copy) {
                ((ActivityVisibilityListener)listener).onActivitySaveInstanceState(activity, bundle);
            }
        } catch (Exception e) {
            Utils.reportError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
        }

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        try {
            if (currentActivityRef == null) {
                currentActivityRef = new WeakReference(activity);
                ThreadHelper.postToBackgroundThread(new ActivityRefTask(activity));
            }

            synchronized(this) {
                startedActivities.put(activity, Boolean.TRUE);
            }

            for(Object listener : getListenersCopy()) {
                ((ActivityVisibilityListener)listener).onActivityStarted(activity);
            }

            if (activity.getLocalClassName().equals(StringFog.decrypt("", ""))) {
                return;
            }

            synchronized(this) {
                if (startedActivities.size() == 1 && !configChanging) {
                    dispatchStarted(activity);
                }
            }
        } catch (Exception e) {
            Utils.reportError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
        }

    }

    @Override
    public final void onActivityStopped(Activity activity) {
        try {
            for(Object listener : getListenersCopy()) {
                ((ActivityVisibilityListener)listener).onActivityStopped(activity);
            }

            configChanging = activity.isChangingConfigurations();
            int remaining;
            synchronized(this) {
                if (startedActivities.containsKey(activity) && !activity.getLocalClassName().equals(StringFog.decrypt("", ""))) {
                    startedActivities.remove(activity);
                    remaining = startedActivities.size();
                } else {
                    remaining = -1;
                }
            }

            if (remaining > -1 && remaining == 0 && !configChanging) {
                dispatchStopped(activity);
            }
        } catch (Exception e) {
            Utils.reportError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
        }

    }

    public final void dispatchStarted(Activity activity) {
        for(Object listener : getListenersCopy()) {
            ((ActivityVisibilityListener)listener).handleActivityShown(activity);
        }

    }

    public final void dispatchStopped(Activity activity) {
        for(Object listener : getListenersCopy()) {
            ((ActivityVisibilityListener)listener).handleActivityHidden(activity);
        }

    }

    public final synchronized boolean hasStartedActivities() {
        return startedActivities.size() > 0;
    }

    public final synchronized ArrayList getListenersCopy() {
        return new ArrayList(listeners);
    }
}
