/*
 * Listens to a Facebook native banner ad in one of two modes, which read the same fields
 * differently. In mode 0, used for the page's ad slot, target is an AdSlot and extra is the
 * NativeBannerAd. On load it builds the slot's view, marks it loaded and calls refreshAds, but
 * only while the slot is still pendingAdHolder; errors and build failures go to onAdFailed. In
 * other modes target is the inline LinearLayout and extra is its list of pending views: the loaded
 * ad is appended unless the page is ad-free, and errors destroy host.facebookAd and fall back to
 * loadFallbackAd.
 */
package app.dictionary.detail;

import android.util.Log;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;

public final class FacebookAdListener implements NativeAdListener {
    public final int mode;
    public final WordPageFragment host;
    /**
     * Typed as Object because the concrete type depends on mode.
     */
    public final Object target;
    public final Object extra;

    public FacebookAdListener(WordPageFragment host, Object target, Object extra, int mode) {
        this.mode = mode;
        this.host = host;
        this.target = target;
        this.extra = extra;
    }

    private final void onAdPrepared(Ad ad) {
    }

    private final void onAdRequested(Ad ad) {
    }

    private final void onAdExpired(Ad ad) {
    }

    private final void onAdRefreshed(Ad ad) {
    }

    private final void onAdCompleted(Ad ad) {
    }

    private final void onAdDismissed(Ad ad) {
    }

    @Override
    public final void onAdClicked(Ad ad) {
        switch (mode) {
            default:
        }
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        switch (mode) {
            case 0:
                WordPageFragment parent = this.host;
                AdSlot pendingSlot = parent.pendingAdHolder;
                AdSlot targetSlot = (AdSlot) this.target;
                if (pendingSlot == targetSlot) {
                    try {
                        targetSlot.view = WordPageFragment.createFacebookAdView(parent, (NativeBannerAd) this.extra);
                        targetSlot.loaded = true;
                        parent.refreshAds();
                    } catch (RuntimeException e) {
                        parent.onAdFailed(targetSlot);
                    }
                }
                break;
            default:
                WordPageFragment host = this.host;
                NativeBannerAd nativeBannerAd = host.facebookAd;
                // Ignores load events for any ad other than the fragment's current facebookAd,
                // such as one replaced by a newer request.
                if (nativeBannerAd == null || nativeBannerAd != ad) return;
                if (host.isAdFree()) {
                    host.adLoading = false;
                } else {
                    host.facebookAd.unregisterView();
                    try {
                        ((LinearLayout) this.target).addView(WordPageFragment.createFacebookAdView(host, host.facebookAd));
                    } catch (Exception e) {
                        e.printStackTrace();
                        // When building or adding the view fails, adLoading is left for
                        // loadFallbackAd rather than cleared here.
                        host.loadFallbackAd((LinearLayout) this.target, (ArrayList) this.extra);
                        return;
                    }
                    // Cleared only after the view was added successfully.
                    host.adLoading = false;
                }
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        switch (mode) {
            case 0:
                AdSlot slot = (AdSlot) this.target;
                this.host.onAdFailed(slot);
                break;
            default:
                WordPageFragment host = this.host;
                try {
                    Log.e("FacebookAd", "Error:" + adError.getErrorCode() + "|" + adError.getErrorMessage());
                    host.facebookAd.destroy();
                    host.facebookAd = null;
                } catch (Exception ignored) {
                }
                host = this.host;
                host.loadFallbackAd((LinearLayout) this.target, (ArrayList) this.extra);
        }
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        switch (mode) {
            default:
        }
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
        switch (mode) {
            default:
        }
    }
}
