/*
 * Passes AdListenerBase events on to a wrapped AdListener. Each forwarding method copies the
 * listener field into a local, checks it for null, and then calls one AdListener method, so with a
 * null listener every event does nothing. onAdFailedToLoad also converts its ResponseInfoParcel
 * with toResponseInfo before handing it over. onAdLeftApplication and onAdFailedToLoadWithCode
 * have empty bodies, so those two events never reach the listener.
 */
package ads;

import com.google.android.gms.ads.AdListener;

public final class AdListenerAdapter extends AdListenerBase {
    /**
     * May be null, because the constructor accepts whatever it is given; every forwarding method
     * checks for that before calling it.
     */
    public final AdListener listener;

    public AdListenerAdapter(AdListener adListener) {
        this.listener = adListener;
    }

    @Override
    public final void onAdLeftApplication() {
    }

    @Override
    public final void onAdFailedToLoad(ResponseInfoParcel responseInfoParcel) {
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.c(responseInfoParcel.toResponseInfo());
        }
    }

    @Override
    public final void onAdClicked() {
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.f();
        }
    }

    @Override
    public final void onAdClosed() {
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.n();
        }
    }

    @Override
    public final void onAdImpression() {
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.q();
        }
    }

    @Override
    public final void onAdLoaded() {
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.G();
        }
    }

    @Override
    public final void onAdOpened() {
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.e();
        }
    }

    @Override
    public final void onAdSwipeGestureClicked() {
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.b();
        }
    }

    @Override
    public final void onAdFailedToLoadWithCode(int code) {
    }
}
