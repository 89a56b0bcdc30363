package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

/** Full-screen content callback attached to an ad when it is shown. */
public final class AdShowCallback extends FullScreenContentCallback {
    /** Owning manager. */
    public final AppOpenAdManager manager;
    /** The isColdStart flag the show was started with in showAd(): true means a cold-start show. */
    public final boolean isColdStart;

    public AdShowCallback(AppOpenAdManager manager, boolean isColdStart) {
        this.manager = manager;
        this.isColdStart = isColdStart;
    }
}
