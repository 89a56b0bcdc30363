/*
 * Implements LiteSdkInfo through the superclass's calls. Each getter builds a request with n1 and
 * adds no arguments, passes it to v1 with its code (1 for the version, 2 for the adapter creator,
 * matching LiteSdkInfoStub.u4), reads its result from the reply, and recycles the reply before
 * returning.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.hh;
import com.google.android.gms.internal.ads.jh;
import com.google.android.gms.internal.ads.rr;
import com.google.android.gms.internal.ads.tr;

public final class LiteSdkInfoProxy extends hh implements LiteSdkInfo {
    @Override
    public final LiteSdkVersionParcel getLiteSdkVersion() {
        Parcel reply = v1(n1(), 1);
        LiteSdkVersionParcel version = (LiteSdkVersionParcel) jh.b(reply, LiteSdkVersionParcel.CREATOR);
        reply.recycle();
        return version;
    }

    @Override
    public final tr getAdapterCreator() {
        Parcel reply = v1(n1(), 2);
        tr adapterCreator = rr.v4(reply.readStrongBinder());
        reply.recycle();
        return adapterCreator;
    }

    public LiteSdkInfoProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
