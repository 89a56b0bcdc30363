package app.ads;

import android.os.SystemClock;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Ad load callback: on success stash the ad; on failure clear it; if a
 * cold-start show is pending, (re)try it.
 */
public final class AdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;

    public AdLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // Cleared before anything else so a later loadAd() can start a new request even when no
        // cold-start show is pending.
        manager.isLoading = false;
        manager.ad = null;
        // Release a pending cold-start show.
        if (manager.isWaitingColdStart) {
            manager.abandonColdStartShow();
        }
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        manager.isLoading = false;
        manager.ad = ad;
        // Sets the start of the 4-hour validity window that isAdAvailable() checks.
        manager.loadedTimestamp = SystemClock.elapsedRealtime();
        // If a cold-start show is pending, show as soon as the ad arrives.
        if (manager.isWaitingColdStart) {
            // showIfReady() rechecks the activity and the show flag, so a late ad on a gone
            // activity releases the wait instead of showing.
            manager.showIfReady();
        }
    }
}
