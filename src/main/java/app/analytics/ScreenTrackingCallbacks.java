/*
 * Application lifecycle callbacks that do one of two jobs, chosen by the mode given at
 * construction. In mode 0, created, resumed, paused, destroyed and save-state events pass through
 * e7_2.a and then reach the owner host's screen, session and lifecycle trackers, mostly as tasks
 * submitted to its task runner. In any other mode, started and stopped events keep a count of
 * visible activities on the owning app. That count detects foreground and background transitions,
 * which drive the floating window service, the app-open ad manager's state and a daily config
 * refresh. The owner's runtime type must match the mode, because every branch casts it.
 */
package app.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import app.ads.AdConfig;
import app.ads.AppOpenAdManager;
import app.speech.BackgroundTask;
import app.tasks.ResumeAdTask;

import com.zallenix.dictionary.floatingwindow.FloatingWindowService;
import com.zallenix.ecdict.HomePage;
import com.zallenix.util.AnalyticsSampleApp;
import com.google.android.gms.internal.measurement.e7_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public final class ScreenTrackingCallbacks implements Application.ActivityLifecycleCallbacks {
    // Mode 0 forwards to measurement screen tracking; any other mode tracks the app's foreground state.
    public final int mode;
    /**
     * In mode 0 this is an AppHolder whose host is a MeasurementApp; in other modes it is the
     * AnalyticsSampleApp whose counters and flags these callbacks update, and a mismatch makes the
     * casts throw ClassCastException.
     */
    public final Object owner;

    public ScreenTrackingCallbacks(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    private final void unusedStartHook(Activity activity) {}
    private final void unusedStopHook(Activity activity) {}
    private final void unusedSaveHook(Activity activity, Bundle bundle) {}
    private final void unusedDestroyHook(Activity activity) {}
    private final void unusedResumeHook(Activity activity) {}

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        switch (this.mode) {
            case 0:
                trackActivityCreated(e7_2.a(activity), bundle);
                return;
            default:
                AnalyticsSampleApp analyticsSampleApp = (AnalyticsSampleApp) this.owner;
                // Only the first activity creation in the owner's lifetime does anything, because
                // activityCreated stays true afterwards and later creations fall through.
                if (!analyticsSampleApp.activityCreated) {
                    analyticsSampleApp.activityCreated = true;
                    if (!(activity instanceof HomePage)) {
                        // The ad manager instance is requested here only when that first activity
                        // is not a HomePage.
                        AppOpenAdManager.getInstance(analyticsSampleApp).getClass();
                    }
                    return;
                }
                return;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        switch (this.mode) {
            case 0:
                trackActivityPaused(e7_2.a(activity));
                return;
            default:
                return;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        switch (this.mode) {
            // Mode 0 ignores stops; its screen tracking relies on the paused and destroyed events
            // instead.
            case 0:
                return;
            default:
                AnalyticsSampleApp analyticsSampleApp = (AnalyticsSampleApp) this.owner;
                // Undoes the increment from onActivityStarted, so reaching zero means no activity
                // of the app is started. Example: with two started activities the count is 2;
                // stopping both gives 1 and then 0, and only the second stop runs the background
                // work.
                if (--analyticsSampleApp.startedCount == 0) {
                    // A stop caused by rotation or another configuration change is not a real trip
                    // to background. The flag makes the following start, which raises the count
                    // back to 1, skip the foreground work.
                    if (activity.isChangingConfigurations()) {
                        analyticsSampleApp.configurationChanging = true;
                        return;
                    }
                    // backgrounded makes the next foreground start consider the daily config
                    // refresh.
                    analyticsSampleApp.backgrounded = true;
                    FloatingWindowService floatingWindowService = FloatingWindowService.instance;
                    if (floatingWindowService != null) {
                        floatingWindowService.onAppBackground();
                    }
                    AppOpenAdManager adManager = AppOpenAdManager.getInstance(analyticsSampleApp);
                    adManager.shouldShowOnResume = false;
                    // lastLoadTime records the moment the app went to background only when no ad
                    // is showing, none is waiting for cold start and no show is to be skipped;
                    // otherwise 0 is stored. onActivityStarted reads and resets the value, then
                    // passes it to ResumeAdTask.
                    if (!adManager.isShowing && !adManager.isWaitingColdStart && !adManager.skipNextShow) {
                        adManager.lastLoadTime = SystemClock.elapsedRealtime();
                        return;
                    }
                    adManager.lastLoadTime = 0L;
                    return;
                }
                return;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        switch (this.mode) {
            case 0:
                trackActivityDestroyed(e7_2.a(activity));
                return;
            default:
                return;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        switch (this.mode) {
            case 0:
                saveScreenState(e7_2.a(activity), bundle);
                return;
            default:
                return;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        switch (this.mode) {
            case 0:
                return;
            default:
                // The count is incremented before anything else, so count == 1 marks the step from
                // no started activity to one.
                int count = ((AnalyticsSampleApp) this.owner).startedCount + 1;
                AnalyticsSampleApp analyticsSampleApp = (AnalyticsSampleApp) this.owner;
                analyticsSampleApp.startedCount = count;
                if (count == 1) {
                    FloatingWindowService floatingWindowService = FloatingWindowService.instance;
                    if (floatingWindowService != null) {
                        floatingWindowService.onAppForeground();
                    }
                    AnalyticsSampleApp foregroundApp = (AnalyticsSampleApp) this.owner;
                    // After a configuration change, the recreated activity's start only clears the
                    // flag, so the ad and refresh logic runs just on launch or on a real return
                    // from background.
                    if (!foregroundApp.configurationChanging) {
                        AppOpenAdManager adManager = AppOpenAdManager.getInstance(analyticsSampleApp);
                        adManager.getClass();
                        Objects.toString(activity);
                        // Re-arms showing on resume and takes the background timestamp, then
                        // clears it so it is used once and resets skipNextShow before posting
                        // ResumeAdTask to the manager's handler.
                        adManager.shouldShowOnResume = true;
                        long loadTime = adManager.lastLoadTime;
                        adManager.lastLoadTime = 0L;
                        adManager.skipNextShow = false;
                        adManager.handler.post(new ResumeAdTask(adManager, activity, loadTime));
                        AnalyticsSampleApp returningApp = (AnalyticsSampleApp) this.owner;
                        // The refresh check runs only after a real return from background, since
                        // only onActivityStopped sets backgrounded.
                        if (returningApp.backgrounded) {
                            returningApp.backgrounded = false;
                            // config_date is compared as an integer against today formatted as
                            // yyyyMMdd, so any earlier stored day is smaller, and a missing value
                            // reads as 0 and passes. AdConfig.loadingAd is set before the task
                            // starts, so another foreground start can't launch a second load while
                            // it stays true.
                            if (!AdConfig.loadingAd && PreferenceManager.getDefaultSharedPreferences(activity).getInt("config_date", 0) < Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date()))) {
                                AdConfig.loadingAd = true;
                                new BackgroundTask(activity, 3).start();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    foregroundApp.configurationChanging = false;
                    return;
                }
                return;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        switch (this.mode) {
            case 0:
                trackActivityResumed(e7_2.a(activity));
                return;
            default:
                FloatingWindowService.handleActivityResumed(activity);
                return;
        }
    }

    /**
     * Looks for a hierarchical deep-link URI for the new activity and, if it finds one, submits a
     * DeepLinkTask to the measurement task runner. The finally block passes the activity and
     * bundle to the screen tracker in every path, including early returns and caught runtime
     * exceptions.
     */
    public final void trackActivityCreated(e7_2 activityRef, Bundle bundle) {
        Object holder = this.owner;
        try {
            try {
                DebugLogger debugLogger = ((MeasurementApp) ((AppHolder) holder).host).logger;
                MeasurementApp.checkInitialized(debugLogger);
                debugLogger.verbose.log("onActivityCreated");
                Intent intent = activityRef.x;
                if (intent != null) {
                    Uri data = intent.getData();
                    // Intent data is kept only if hierarchical; otherwise it is dropped and the
                    // referral_url extra, if non-empty, is parsed instead. The parsed URI must
                    // also be hierarchical, so an opaque URI from either source ends processing.
                    if (data == null || !data.isHierarchical()) {
                        Bundle extras = intent.getExtras();
                        data = null;
                        if (extras != null) {
                            String string = extras.getString("com.android.vending.referral_url");
                            if (!TextUtils.isEmpty(string)) {
                                data = Uri.parse(string);
                            }
                        }
                    }
                    if (data != null && data.isHierarchical()) {
                        MeasurementApp measurementApp = (MeasurementApp) ((AppHolder) holder).host;
                        MeasurementApp.checkPresent(measurementApp.utils);
                        // The source label is gs for intents that ReferrerUtils classifies as
                        // search intents, and auto otherwise.
                        String source = ReferrerUtils.isSearchIntent(intent) ? "gs" : "auto";
                        String queryParameter = data.getQueryParameter("referrer");
                        // A null bundle means the activity is created fresh rather than restored
                        // from saved state.
                        boolean firstCreate = bundle == null;
                        TaskRunner taskRunner = measurementApp.taskRunner;
                        MeasurementApp.checkInitialized(taskRunner);
                        taskRunner.submit(new DeepLinkTask(this, firstCreate, data, source, queryParameter));
                        return;
                    }
                    return;
                }
                return;
            } catch (RuntimeException e) {
                DebugLogger errorLogger = ((MeasurementApp) ((AppHolder) holder).host).logger;
                MeasurementApp.checkInitialized(errorLogger);
                errorLogger.error.logWithArg(e, "Throwable caught in onActivityCreated");
                return;
            }
        } finally {
            ScreenTracker screenTracker = ((MeasurementApp) ((AppHolder) holder).host).screenTracker;
            MeasurementApp.checkActive(screenTracker);
            screenTracker.handleCreated(activityRef, bundle);
        }
    }

    /**
     * Clears currentActivity under the tracker lock only if it holds this activity, so destroying
     * a background activity leaves the current one in place. The screens entry keyed by
     * activityRef.v is removed only when isTrackingEnabled() returns true.
     */
    public final void trackActivityDestroyed(e7_2 activityRef) {
        ScreenTracker screenTracker = ((MeasurementApp) ((AppHolder) this.owner).host).screenTracker;
        MeasurementApp.checkActive(screenTracker);
        synchronized (screenTracker.lock) {
            if (Objects.equals(screenTracker.currentActivity, activityRef)) {
                screenTracker.currentActivity = null;
            }
        }
        if (!((MeasurementApp) screenTracker.host).config.isTrackingEnabled()) {
            return;
        }
        screenTracker.screens.remove(Integer.valueOf(activityRef.v));
    }

    public final void trackActivityPaused(e7_2 activityRef) {
        MeasurementApp measurementApp = (MeasurementApp) ((AppHolder) this.owner).host;
        ScreenTracker screenTracker = measurementApp.screenTracker;
        MeasurementApp.checkActive(screenTracker);
        // Pause state flips under the same lock that trackActivityResumed uses, so the resumed and
        // paused flags change together.
        synchronized (screenTracker.lock) {
            screenTracker.resumed = false;
            screenTracker.paused = true;
        }
        MeasurementApp trackerApp = (MeasurementApp) screenTracker.host;
        trackerApp.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (!trackerApp.config.isTrackingEnabled()) {
            // When isTrackingEnabled() is false, the current screen is simply dropped. Otherwise
            // it moves to previousScreen, and the paused activity's screen info goes to PauseTask
            // with the pause time.
            screenTracker.currentScreen = null;
            TaskRunner taskRunner = trackerApp.taskRunner;
            MeasurementApp.checkInitialized(taskRunner);
            taskRunner.submit(new LifecycleTask(screenTracker, elapsedRealtime));
        } else {
            ScreenEventInfo screen = screenTracker.screenFor(activityRef);
            screenTracker.previousScreen = screenTracker.currentScreen;
            screenTracker.currentScreen = null;
            TaskRunner pauseRunner = trackerApp.taskRunner;
            MeasurementApp.checkInitialized(pauseRunner);
            pauseRunner.submit(new PauseTask(screenTracker, screen, elapsedRealtime));
        }
        SessionTracker sessionTracker = measurementApp.sessionTracker;
        MeasurementApp.checkActive(sessionTracker);
        MeasurementApp sessionApp = (MeasurementApp) sessionTracker.host;
        sessionApp.clock.getClass();
        long sessionTime = SystemClock.elapsedRealtime();
        TaskRunner sessionRunner = sessionApp.taskRunner;
        MeasurementApp.checkInitialized(sessionRunner);
        // The session timer task is submitted with flag 1 here, while trackActivityResumed submits
        // the same task type with 0.
        sessionRunner.submit(new TimerTask2(sessionTracker, sessionTime, 1));
    }

    /**
     * Reverses the order of trackActivityPaused: the session timer task with flag 0 is queued
     * first, and the screen tracker is updated after it.
     */
    public final void trackActivityResumed(e7_2 activityRef) {
        MeasurementApp measurementApp = (MeasurementApp) ((AppHolder) this.owner).host;
        SessionTracker sessionTracker = measurementApp.sessionTracker;
        MeasurementApp.checkActive(sessionTracker);
        MeasurementApp sessionApp = (MeasurementApp) sessionTracker.host;
        sessionApp.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        TaskRunner taskRunner = sessionApp.taskRunner;
        MeasurementApp.checkInitialized(taskRunner);
        taskRunner.submit(new TimerTask2(sessionTracker, elapsedRealtime, 0));
        ScreenTracker screenTracker = measurementApp.screenTracker;
        MeasurementApp.checkActive(screenTracker);
        Object lock = screenTracker.lock;
        synchronized (lock) {
            screenTracker.resumed = true;
            // Only a switch to a different activity replaces currentActivity and clears paused;
            // resuming the same activity keeps the stored reference.
            if (!Objects.equals(activityRef, screenTracker.currentActivity)) {
                // This takes the same lock again, and because Java monitors are reentrant it does
                // not block.
                synchronized (lock) {
                    screenTracker.currentActivity = activityRef;
                    screenTracker.paused = false;
                }
                MeasurementApp trackerApp = (MeasurementApp) screenTracker.host;
                if (trackerApp.config.isTrackingEnabled()) {
                    // With tracking enabled, a newly current activity clears savedScreen before
                    // ResumeTask with 1 is queued.
                    screenTracker.savedScreen = null;
                    TaskRunner changeRunner = trackerApp.taskRunner;
                    MeasurementApp.checkInitialized(changeRunner);
                    changeRunner.submit(new ResumeTask(screenTracker, 1));
                }
            }
        }
        MeasurementApp resumedApp = (MeasurementApp) screenTracker.host;
        // When isTrackingEnabled() is false, the screen saved earlier is restored as current.
        // Otherwise the resumed activity's screen info is set as the current screen, with
        // activityRef.w as the name, and a LifecycleTask on screenLifecycle receives the resume
        // time.
        if (!resumedApp.config.isTrackingEnabled()) {
            screenTracker.currentScreen = screenTracker.savedScreen;
            TaskRunner resumeRunner = resumedApp.taskRunner;
            MeasurementApp.checkInitialized(resumeRunner);
            resumeRunner.submit(new ResumeTask(screenTracker, 0));
            return;
        }
        ScreenEventInfo screen = screenTracker.screenFor(activityRef);
        String name = activityRef.w;
        screenTracker.setScreen(name, screen, false);
        ScreenLifecycle screenLifecycle = ((MeasurementApp) screenTracker.host).screenLifecycle;
        MeasurementApp.checkStarted(screenLifecycle);
        MeasurementApp lifecycleApp = (MeasurementApp) screenLifecycle.host;
        lifecycleApp.clock.getClass();
        long lifecycleTime = SystemClock.elapsedRealtime();
        TaskRunner lifecycleRunner = lifecycleApp.taskRunner;
        MeasurementApp.checkInitialized(lifecycleRunner);
        lifecycleRunner.submit(new LifecycleTask(screenLifecycle, lifecycleTime));
    }

    /**
     * Android hands this saved-state bundle back to onActivityCreated when the activity is
     * recreated, and from there trackActivityCreated forwards it to handleCreated.
     */
    public final void saveScreenState(e7_2 activityRef, Bundle bundle) {
        ScreenEventInfo screenEventInfo;
        ScreenTracker screenTracker = ((MeasurementApp) ((AppHolder) this.owner).host).screenTracker;
        MeasurementApp.checkActive(screenTracker);
        MeasurementApp measurementApp = (MeasurementApp) screenTracker.host;
        // Nothing is written when isTrackingEnabled() is false, Android supplied no bundle, or no
        // screen entry exists for activityRef.v. The lookup inside the condition runs only after
        // the first two checks pass.
        if (!measurementApp.config.isTrackingEnabled() || bundle == null || (screenEventInfo = (ScreenEventInfo) screenTracker.screens.get(Integer.valueOf(activityRef.v))) == null) {
            return;
        }
        Bundle screenBundle = new Bundle();
        screenBundle.putLong("id", screenEventInfo.id);
        screenBundle.putString("name", screenEventInfo.name);
        screenBundle.putString("referrer_name", screenEventInfo.referrerName);
        // The id, name and referrer name are nested under one key, so they travel as a unit inside
        // the activity's state.
        bundle.putBundle("com.google.app_measurement.screen_service", screenBundle);
    }
}
