/*
 * Receiving side of the ILiteSdkInfo descriptor, together with a helper that turns a binder into a
 * LiteSdkInfo.
 */
package ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.ih;
import com.google.android.gms.internal.ads.jh;
import com.google.android.gms.internal.ads.tr;

public abstract class LiteSdkInfoStub extends ih implements LiteSdkInfo {
    public LiteSdkInfoStub(String str) {
        super(str);
    }

    /**
     * Returns null for a null binder. If the binder's local interface already is a LiteSdkInfo
     * (the object is in this process), it returns that object directly; otherwise it returns a new
     * LiteSdkInfoProxy built on the binder.
     */
    public static LiteSdkInfo asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
        if (queryLocalInterface instanceof LiteSdkInfo) {
            return (LiteSdkInfo) queryLocalInterface;
        }
        return new LiteSdkInfoProxy(iBinder, "com.google.android.gms.ads.internal.client.ILiteSdkInfo", 0);
    }

    @Override
    public final boolean u4(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            LiteSdkVersionParcel liteSdkVersion = getLiteSdkVersion();
            parcel2.writeNoException();
            jh.d(parcel2, liteSdkVersion);
            return true;
        } else if (i != 2) {
            return false;
        } else {
            tr adapterCreator = getAdapterCreator();
            parcel2.writeNoException();
            jh.e(parcel2, adapterCreator);
            return true;
        }
    }
}
