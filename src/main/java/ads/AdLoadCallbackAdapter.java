/*
 * Adapts AdResponseCallbackStub callbacks to an AdLoadListener. onAdResponse converts its parcel
 * with toResponseInfo and reports it through onLoadFailed. onAdFailure reports the stored nq
 * object through onLoaded, but only when both the listener and that object are non-null. When the
 * listener is null, neither method does anything.
 */
package ads;

import adcore.AdLoadListener;
import com.google.android.gms.internal.ads.nq;

public final class AdLoadCallbackAdapter extends AdResponseCallbackStub {
    public final AdLoadListener listener;
    public final nq callback;

    public AdLoadCallbackAdapter(AdLoadListener adLoadListener, nq loadedAd) {
        this.listener = adLoadListener;
        this.callback = loadedAd;
    }

    @Override
    public final void onAdResponse(ResponseInfoParcel responseInfoParcel) {
        AdLoadListener adLoadListener;
        if (this.listener != null && (adLoadListener = this.listener) != null) {
            adLoadListener.onLoadFailed(responseInfoParcel.toResponseInfo());
        }
    }

    @Override
    public final void onAdFailure() {
        AdLoadListener adLoadListener;
        AdLoadListener loadListener;
        if (this.listener != null && (adLoadListener = this.listener) != null && this.callback != null && (loadListener = this.listener) != null) {
            loadListener.onLoaded(this.callback);
        }
    }
}
