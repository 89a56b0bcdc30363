/*
 * Parcelable record of a response: a code, a response id, a mediation class name, an optional
 * nested ResponseInfoParcel and an optional binder. toAdapterResponseInfo turns it into an
 * AdErrorInfo. toResponseInfo turns it into an AdError2 that also wraps the binder as an
 * AdResponseInfo. writeToParcel writes the five fields as ids 1 to 5 between the e0 and g0 calls,
 * and CREATOR is the shared ParcelCreator built with argument 2.
 */
package ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import adcore.AdError2;
import adcore.AdErrorInfo;
import adcore.AdResponseInfo;
import parcel.ParcelableBase;

public final class ResponseInfoParcel extends ParcelableBase {
    public static final Parcelable.Creator<ResponseInfoParcel> CREATOR = new ParcelCreator(2);
    public final int code;
    public final String mediationClass;
    /**
     * Unlike the other fields it is not final. The converters read only one level of it: the
     * nested parcel's own nextResponse and binder are ignored.
     */
    public ResponseInfoParcel nextResponse;
    public final String responseId;
    public IBinder binder;

    public ResponseInfoParcel(int code, String responseId, String mediationClass, ResponseInfoParcel nextResponse, IBinder binder) {
        this.code = code;
        this.responseId = responseId;
        this.mediationClass = mediationClass;
        this.nextResponse = nextResponse;
        this.binder = binder;
    }

    public final AdErrorInfo toAdapterResponseInfo() {
        AdErrorInfo cause;
        // Example: a parcel with code 3 whose nextResponse has code 0 yields an AdErrorInfo with
        // code 3; its cause has code 0 and a null cause of its own.
        ResponseInfoParcel responseInfoParcel = this.nextResponse;
        if (responseInfoParcel == null) {
            cause = null;
        } else {
            cause = new AdErrorInfo(responseInfoParcel.code, responseInfoParcel.responseId, responseInfoParcel.mediationClass, null);
        }
        return new AdErrorInfo(this.code, this.responseId, this.mediationClass, cause);
    }

    public final AdError2 toResponseInfo() {
        AdErrorInfo cause;
        AdResponseInfo responseInfo;
        ResponseInfoParcel responseInfoParcel = this.nextResponse;
        ResponseInfoInterface responseInfoInterface;
        if (responseInfoParcel == null) {
            cause = null;
        } else {
            cause = new AdErrorInfo(responseInfoParcel.code, responseInfoParcel.responseId, responseInfoParcel.mediationClass, null);
        }
        // A null binder yields a null AdResponseInfo inside the AdError2, while the code, id,
        // class and cause are still filled in.
        IBinder iBinder = this.binder;
        if (iBinder == null) {
            responseInfo = null;
        } else {
            // queryLocalInterface returns the object only when it lives in this process; otherwise
            // the raw binder is wrapped in a ResponseInfoProxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
            if (queryLocalInterface instanceof ResponseInfoInterface) {
                responseInfoInterface = (ResponseInfoInterface) queryLocalInterface;
            } else {
                responseInfoInterface = new ResponseInfoProxy(iBinder);
            }
            responseInfo = responseInfoInterface != null ? new AdResponseInfo(responseInfoInterface) : null;
        }
        return new AdError2(this.code, this.responseId, this.mediationClass, cause, responseInfo);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int e0 = com.facebook.internal.y_2.e0(parcel, 20293);
        // The code is the only field written as a raw int, after a d0 call with id 1 and 4.
        // VideoOptionsParcel writes its booleans with the same pattern.
        com.facebook.internal.y_2.d0(parcel, 1, 4);
        parcel.writeInt(this.code);
        com.facebook.internal.y_2.X(parcel, 2, this.responseId);
        com.facebook.internal.y_2.X(parcel, 3, this.mediationClass);
        com.facebook.internal.y_2.W(parcel, 4, this.nextResponse, i);
        com.facebook.internal.y_2.T(parcel, 5, this.binder);
        com.facebook.internal.y_2.g0(parcel, e0);
    }
}
