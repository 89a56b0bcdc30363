/*
 * The background flag works through a pair of calls. startActivityTransitionTimer arms a one-shot
 * timer; unless stopActivityTransitionTimer cancels it within 2000 ms, the timer sets
 * wasInBackground. stop always resets the flag to false. onCreate swallows any SDK setup exception
 * so that startup goes on without that SDK.
 */
package com.zallenix.util;

import androidx.multidex.MultiDexApplication;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Application subclass that initializes the ad and Firebase SDKs and tracks
 * whether the app has gone to the background.
 */
public class AnalyticsSampleApp extends MultiDexApplication {
    private static final String PROPERTY_ID = "UA-00000000-0";

    public enum TrackerName {
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER,
    }

    public volatile boolean wasInBackground;
    /** Background bookkeeping of ActivityClass.onPause. */
    public Timer backgroundTimer;
    private final HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();
    /**
     * Delay in milliseconds after which the app is considered to be in the background.
     */
    private final long MAX_ACTIVITY_TRANSITION_TIME_MS = 2000;

    private Timer mActivityTransitionTimer;
    private TimerTask mActivityTransitionTimerTask;

    @Override
    public void onCreate() {
        super.onCreate();
        try
        {
            AdSettings.setDataProcessingOptions(new String[] {"LDU"});
            // Skips setup when the SDK already reports itself initialized; the init listener
            // ignores the result.
            if (!AudienceNetworkAds.isInitialized(getApplicationContext())) {
                AudienceNetworkAds.buildInitSettings(AnalyticsSampleApp.this).withInitListener(
                    new AudienceNetworkAds.InitListener() {
                        @Override
                        public void onInitialized(AudienceNetworkAds.InitResult result) {

                        }
                    }
            )
                    .initialize();
            }
        }
        catch (Exception e) {}

        try {
            FirebaseApp.initializeApp(this);
        } catch (Exception e) {

        }
    }

    public void startActivityTransitionTimer() {
        this.mActivityTransitionTimer = new Timer();
        this.mActivityTransitionTimerTask = new TimerTask() {
            public void run() {
                // Runs on the Timer's own thread, not the main thread.
                AnalyticsSampleApp.this.wasInBackground = true;
            }
        };

        this.mActivityTransitionTimer.schedule(mActivityTransitionTimerTask,
                MAX_ACTIVITY_TRANSITION_TIME_MS);
    }

    public void stopActivityTransitionTimer() {
        // The null checks let stop be called before any start.
        if (this.mActivityTransitionTimerTask != null) {
            this.mActivityTransitionTimerTask.cancel();
        }

        if (this.mActivityTransitionTimer != null) {
            this.mActivityTransitionTimer.cancel();
        }

        this.wasInBackground = false;
    }

    /** One tracker per name, on the PROPERTY_ID property. */
    public synchronized Tracker getTracker(TrackerName trackerId) {
        if (!mTrackers.containsKey(trackerId)) {
            mTrackers.put(trackerId, GoogleAnalytics.getInstance(this).newTracker(PROPERTY_ID));
        }
        return mTrackers.get(trackerId);
    }
}
