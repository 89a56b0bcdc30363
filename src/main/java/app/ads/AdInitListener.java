package app.ads;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Callback for AudienceNetworkAds initialization; the result is ignored.
 */
public final class AdInitListener implements AudienceNetworkAds.InitListener {
    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult result) {
    }
}
