/*
 * Ad loader that accepts every call but does no work: setters other than setAdListener discard
 * their arguments, loadAd returns at once, and failure handling comes from the
 * LiteFallbackResponse it creates.
 */
package ads;

import com.google.android.gms.internal.ads.go;
import com.google.android.gms.internal.ads.ho;
import com.google.android.gms.internal.ads.iq;
import com.google.android.gms.internal.ads.jo;
import com.google.android.gms.internal.ads.kn;
import com.google.android.gms.internal.ads.lo;
import com.google.android.gms.internal.ads.mq;
import com.google.android.gms.internal.ads.no;
import com.google.android.gms.internal.ads.po;

import ads.event.AppEventParcel;
import ads.event.BooleanParcel;

public final class StubAdLoader extends AdLoaderBase {
    /**
     * The only state kept; public, set by setAdListener, and null until then.
     */
    public AdListenerBinder adListener;

    /**
     * Issues no request and invokes no listener, so callers see no load outcome from here.
     */
    @Override
    public void loadAd(no request, AdSessionToken sessionToken) {
    }

    @Override
    public void setAdListener(AdListenerBinder adListener) {
        this.adListener = adListener;
    }

    @Override
    public void setAdUnit(ho adUnit) {
    }

    @Override
    public void setAdSize(go adSize) {
    }

    @Override
    public void setInterstitialOptions(iq options) {
    }

    @Override
    public void setContentMapping(po mapping) {
    }

    @Override
    public void setNativeAdOptions(mq options) {
    }

    @Override
    public void setRequestOptions(kn options) {
    }

    @Override
    public void setBooleanOption(BooleanParcel booleanOption) {
    }

    @Override
    public void handleAppEvent(AppEventParcel appEvent) {
    }

    @Override
    public void setCustomListener(String key, lo callback, jo extraCallback) {
    }

    /**
     * The failure listener is dropped, so it never hears of errors.
     */
    @Override
    public void setFailureListener(AdFailureListener failureListener) {
    }

    @Override
    public FallbackResponse createFallbackResponse() {
        // A new response per call, each holding this loader as owner.
        return new LiteFallbackResponse(this);
    }
}
