/*
 * Handles incoming calls in u4, turning codes 1 and 2 into onAdFailed and onAdLoaded, each given a
 * ParcelableRequest read from the incoming parcel. Both callbacks pass that request to
 * ResultHelper.extractFrom.
 */
package ads;

import android.os.Parcel;

import com.google.android.gms.internal.ads.ih;
import com.google.android.gms.internal.ads.jh;

import p6.ResultHelper;

public final class ResultCallbackStub extends ih implements PreloadListener {
    public ResultCallbackStub(String str) {
        super(str);
    }

    @Override
    public final void onAdLoaded(ParcelableRequest parcelableRequest) {
        if (ResultHelper.extractFrom(parcelableRequest) != null) {
            throw null;
        }
    }

    @Override
    public final void onAdFailed(ParcelableRequest parcelableRequest) {
        if (ResultHelper.extractFrom(parcelableRequest) != null) {
            throw null;
        }
    }

    /**
     * Code 1 reaches onAdFailed and code 2 reaches onAdLoaded, and any other code returns false
     * without touching reply. writeNoException is written and true returned only after the
     * callback returns, so a callback that throws leaves reply unwritten.
     */
    @Override // com.google.android.gms.internal.ads.ih
    public final boolean u4(int code, Parcel parcel, Parcel reply) {
        if (code == 1) {
            ParcelableRequest parcelableRequest = (ParcelableRequest) jh.b(parcel, ParcelableRequest.CREATOR);
            jh.f(parcel);
            onAdFailed(parcelableRequest);
        } else if (code != 2) {
            return false;
        } else {
            ParcelableRequest parcelableRequest = (ParcelableRequest) jh.b(parcel, ParcelableRequest.CREATOR);
            jh.f(parcel);
            onAdLoaded(parcelableRequest);
        }
        reply.writeNoException();
        return true;
    }
}
