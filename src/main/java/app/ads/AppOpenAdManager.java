package app.ads;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.zallenix.collection.scenario.SpecificScenario;
import com.zallenix.dictionary.bookmark.Bookmark;
import com.zallenix.dictionary.definition.WordPage;
import com.zallenix.dictionary.history.History;
import com.zallenix.ecdict.ActivityClass;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Manages app-open ad loading and display, including the show that is
 * pending while the app cold-starts.
 */
public final class AppOpenAdManager {
    /**
     * Set only through getInstance(); suppressNextShow() reads it directly and may see null.
     */
    public static AppOpenAdManager instance;

    public static final Class[] adExcludedScreens = {HomePage.class,
            WordPage.class,
            Bookmark.class,
            History.class,
            SpecificScenario.class};
    /** Application context (avoid Activity leaks). */
    public final Context context;
    /** Main-thread handler for the timeout task. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The loaded app-open ad, or null if none. */
    public AppOpenAd ad;
    /** Until this is true, loadAd() does nothing. */
    public boolean configReady = false;
    /** When true, ads are neither loaded nor shown. */
    public boolean disabled = false;
    /**
     * Not read by any method of this class.
     */
    public boolean isPaused = false;
    /** Must be true for showIfReady() to show the ad. */
    public boolean shouldShowOnResume = false;
    /** {@link SystemClock#elapsedRealtime()} when the current ad was cached. */
    public long loadedTimestamp = 0;
    /** Single-flight load guard. */
    public boolean isLoading = false;
    /** Single-flight show guard. */
    public boolean isShowing = false;
    /** True while a cold-start show is pending; cleared when it is abandoned. */
    public boolean isWaitingColdStart = false;
    /** True while the activity's loading state is shown. */
    public boolean isLoadingShown = false;
    /**
     * Not read by any method of this class.
     */
    public long lastLoadTime = 0L;
    /** Set by {@link #suppressNextShow}. */
    public boolean skipNextShow = false;
    /** Cached value of {@code ActivityManager.MemoryInfo.totalMem} in bytes,
     *  sampled on the first memory check. -1 means "not yet sampled". */
    public long totalMemory = -1;
    /** Set the first time the memory check fails. */
    public boolean memoryWarned = false;
    /** Activity weakly held so the manager can call back into it
     *  without keeping it alive. */
    public WeakReference activityRef;
    /** Activity the currently-loaded ad was shown on. */
    public WeakReference shownActivityRef;
    /** Currently scheduled timeout task so it can be cancelled. */
    public AdTimeoutTask timeoutTask;

    public AppOpenAdManager(Context context) {
        this.context = context;
    }

    /**
     * Return the singleton instance, lazily initializing it with the given
     * application context. Subsequent calls ignore the supplied context.
     */
    public static synchronized AppOpenAdManager getInstance(Context context) {
        if (instance == null) {
            // Stores the application context, so a later Activity argument is never retained.
            instance = new AppOpenAdManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Sets the skip flag on the existing instance, if any. Safe to call
     * before {@link #getInstance} has been invoked.
     */
    public static void suppressNextShow() {
        AppOpenAdManager ref = instance;
        if (ref != null) ref.skipNextShow = true;
    }

    public final void cancelTimeout() {
        AdTimeoutTask task = timeoutTask;
        if (task != null) {
            // Removing the callback before clearing the field keeps a cancelled task from firing
            // later.
            handler.removeCallbacks(task);
            timeoutTask = null;
        }
    }

    /**
     * Stop waiting on a cold-start show, hide the loading state and tell
     * the activity that no ad was shown.
     */
    public final void abandonColdStartShow() {
        if (isWaitingColdStart) {
            isWaitingColdStart = false;
            cancelTimeout();
            // Order matters: the loading state is hidden before the activity hears that no ad was
            // shown.
            hideLoadingState();
            ActivityClass activity = activityRef != null ? (ActivityClass) activityRef.get() : null;
            if (activity != null) {
                activity.onColdStartAdNotShown();
            }
        }
    }

    /**
     * Returns whether the device's total RAM exceeds
     * {@link AdConfig#appOpenMinRamGb}. Total RAM is sampled once and cached.
     */
    public final boolean hasEnoughMemory() {
        // A failed or missing ActivityManager leaves totalRam at 0, so the device is cached as too
        // small and ads stay off.
        if (totalMemory < 0L) {
            long totalRam = 0L;
            try {
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                if (am != null) {
                    ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
                    am.getMemoryInfo(info);
                    totalRam = info.totalMem;
                }
            } catch (Exception ignored) {
            }
            totalMemory = totalRam;
        }
        // Example: appOpenMinRamGb = 3 gives 3 * 1024^3 = 3,221,225,472 bytes; RAM equal to that
        // still fails because the check is strict.
        long minRamBytes = (long) AdConfig.appOpenMinRamGb * 1024L * 1024L * 1024L;
        boolean ok = totalMemory > minRamBytes;
        if (!ok && !memoryWarned) {
            memoryWarned = true;
        }
        return ok;
    }

    /** Returns true if a valid, non-expired app-open ad is currently cached. */
    public final boolean isAdAvailable() {
        // Ads cached for 4 hours or more are dropped.
        if (ad != null && SystemClock.elapsedRealtime() - loadedTimestamp >= 14_400_000L) {
            ad = null;
        }
        return ad != null;
    }

    /** Hide the loading state (idempotent). */
    public final void hideLoadingState() {
        if (isLoadingShown) {
            isLoadingShown = false;
            ActivityClass activity = activityRef != null ? (ActivityClass) activityRef.get() : null;
            if (activity != null) {
                activity.onStartAdLoadingHide();
            }
        }
    }

    /**
     * Fetch an app-open ad from AdMob. No-op when ads are disabled, the device
     * has too little RAM, the config forbids it, the activity is missing,
     * or a request is already in flight.
     */
    public final void loadAd(ActivityClass activity) {
        // Checked before the skip chain, so the RAM sample is taken even when the config is not
        // ready.
        if (disabled || !hasEnoughMemory()) {
            return;
        }
        String skipReason;
        if (!configReady) {
            skipReason = "config not ready";
        } else if (!AdConfig.showAppOpenAd && !AdConfig.showAppOpenResume) {
            skipReason = "app-open disabled by config";
        } else if (activity == null) {
            skipReason = "no activity";
        } else if (activity.isPremium()) {
            skipReason = "user is Pro";
        } else if (activity.isFirstLaunch()) {
            skipReason = "first launch / database not installed";
        } else if (isLoading) {
            skipReason = "already loading";
        } else if (isAdAvailable()) {
            skipReason = "valid cached ad already present";
        } else {
            skipReason = null;
        }
        if (skipReason != null) {
            return;
        }
        // Set before the request so a second call during the request is skipped as already
        // loading.
        isLoading = true;
        // A non-empty configured id wins; otherwise the id bundled in resources is used.
        String adUnitId = (AdConfig.admobAppOpenId != null && AdConfig.admobAppOpenId.length() > 0) ?
                AdConfig.admobAppOpenId :
                activity.getString(R.string.admob_id_app_open);
        AppOpenAd.load(activity, adUnitId, new AdRequest.Builder().build(), new AdLoadCallback(this));
    }

    /**
     * Show the cached ad on the given activity, wiring full-screen-content
     * callbacks for state-tracking. No-op when an ad is already showing.
     */
    public final void showAd(ActivityClass activity, boolean isColdStart) {
        if (disabled) {
            // Ads are disabled: on a cold start release the pending show.
            if (isColdStart) {
                abandonColdStartShow();
            }
            return;
        }
        AppOpenAd ref = ad;
        // A missing ad returns without abandoning a pending cold-start show; the timeout task
        // releases it.
        if (ref == null || isShowing) {
            return;
        }
        // Set before the callback is wired and the ad shown, so a reentrant call returns early.
        isShowing = true;
        shownActivityRef = new WeakReference(activity);
        AdShowCallback content = new AdShowCallback(this, isColdStart);
        // The content callback must be attached before the ad is shown so no show event is missed.
        ref.setFullScreenContentCallback(content);
        // Non-cold-start shows notify the activity before the ad is shown.
        if (!isColdStart) {
            activity.onResumeAdWillShow();
        }
        ref.show(activity);
    }

    /** Show the pending cold-start ad, or abandon the show when the activity
     *  is gone or finishing or the show flag is not set. */
    public final void showIfReady() {
        if (!isWaitingColdStart) {
            return;
        }
        ActivityClass activity = activityRef != null ? (ActivityClass) activityRef.get() : null;
        // Any of these conditions ends the cold-start wait so the activity is not left on its
        // loading state.
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || !shouldShowOnResume) {
            abandonColdStartShow();
            return;
        }
        showAd(activity, true);
    }
}
