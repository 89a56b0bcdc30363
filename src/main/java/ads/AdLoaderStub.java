/*
 * Receiving side of the IAdLoader descriptor. u4 maps each incoming code to one AdLoaderInterface
 * method, reads that method's arguments from the first parcel, and writes writeNoException plus
 * any result to the second.
 */
package ads;

import android.os.Parcel;

import com.google.android.gms.internal.ads.ih;
import com.google.android.gms.internal.ads.jh;

public abstract class AdLoaderStub extends ih implements AdLoaderInterface {
    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final boolean u4(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            AdRequestParcel adRequest = (AdRequestParcel) jh.b(parcel, AdRequestParcel.CREATOR);
            jh.f(parcel);
            loadAd(adRequest);
            parcel2.writeNoException();
            return true;
        } else if (i == 2) {
            String adapterName = getAdapterName();
            parcel2.writeNoException();
            parcel2.writeString(adapterName);
            return true;
        } else if (i == 3) {
            boolean loading = isLoading();
            parcel2.writeNoException();
            ClassLoader classLoader = jh.a;
            // The boolean travels as an int, 1 for true and 0 for false, so the sender must decode
            // it the same way.
            parcel2.writeInt(loading ? 1 : 0);
            return true;
        } else if (i == 4) {
            String responseId = getResponseId();
            parcel2.writeNoException();
            parcel2.writeString(responseId);
            return true;
        } else if (i != 5) {
            return false;
        } else {
            AdRequestParcel adRequest = (AdRequestParcel) jh.b(parcel, AdRequestParcel.CREATOR);
            // Code 5 reads the request first and then an int, so a sender must write them in that
            // order; the int becomes the second argument of loadAds.
            int readInt = parcel.readInt();
            jh.f(parcel);
            loadAds(adRequest, readInt);
            parcel2.writeNoException();
            return true;
        }
    }
}
