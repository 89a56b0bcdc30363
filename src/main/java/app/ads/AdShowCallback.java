package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

/** Full-screen content callback attached to an ad when it is shown. */
public final class AdShowCallback extends FullScreenContentCallback {
    /** Owning manager. */
    public final AppOpenAdManager manager;
    /** Flag the show was started with in showAd(). */
    public final boolean fromResume;

    /**
     * fromResume holds the isColdStart argument passed to showAd(), so true means a cold-start
     * show.
     */
    public AdShowCallback(AppOpenAdManager manager, boolean fromResume) {
        this.manager = manager;
        this.fromResume = fromResume;
    }
}
