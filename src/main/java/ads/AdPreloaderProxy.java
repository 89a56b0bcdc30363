/*
 * Client side of IAdPreloader: each method writes its arguments into the parcel from n1 and hands
 * it to K1 with a fixed code: 1, 8 or 18.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.hh;
import com.google.android.gms.internal.ads.jh;
import com.google.android.gms.internal.ads.rr;

import java.util.ArrayList;

public final class AdPreloaderProxy extends hh implements AdPreloader {
    public AdPreloaderProxy(IBinder iBinder) {
        super(
                iBinder, "com.google.android.gms.ads.internal.client.IAdPreloader", 0);
    }

    @Override
    public final void preload(ArrayList arrayList, PreloadListener preloadListener) {
        Parcel parcel = n1();
        // List first, listener second: parcels are read in write order, so swapping the two writes
        // would misalign the call.
        parcel.writeTypedList(arrayList);
        jh.e(parcel, preloadListener);
        K1(parcel, 1);
    }

    @Override
    public final void setRequestConfig(rr requestConfigParcel) {
        Parcel parcel = n1();
        jh.e(parcel, requestConfigParcel);
        K1(parcel, 8);
    }

    @Override
    public final void setPreloadCount(int count) {
        Parcel parcel = n1();
        parcel.writeInt(count);
        K1(parcel, 18);
    }
}
