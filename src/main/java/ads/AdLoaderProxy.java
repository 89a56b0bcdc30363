/*
 * loadAd writes the AdRequestParcel into the parcel obtained from n1 and passes it to K1 with code
 * 1, the code that AdLoaderStub.u4 maps to loadAd. The constructor hands its binder, descriptor
 * string and int straight to the superclass.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.hh;
import com.google.android.gms.internal.ads.jh;

public final class AdLoaderProxy extends hh implements AdLoaderInterface {
    @Override
    public final void loadAd(AdRequestParcel adRequest) {
        Parcel data = n1();
        jh.c(data, adRequest);
        K1(data, 1);
    }

    public AdLoaderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
