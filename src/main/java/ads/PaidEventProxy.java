/*
 * Client side of IOnPaidEventListener: onPaidEvent hands code 1 to K1; hasPaidEvent sends code 2
 * through v1 and decodes the reply.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.hh;
import com.google.android.gms.internal.ads.jh;

public final class PaidEventProxy extends hh implements OnPaidEventListener {
    public PaidEventProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnPaidEventListener", 0);
    }

    @Override
    public final void onPaidEvent(AdValueParcel adValueParcel) {
        Parcel parcel = n1();
        jh.c(parcel, adValueParcel);
        K1(parcel, 1);
    }

    @Override
    public final boolean hasPaidEvent() {
        // Transaction 2 replies with a single int read as a boolean.
        Parcel parcel = v1(n1(), 2);
        ClassLoader classLoader = jh.a;
        // Nonzero means true (1 gives true, 0 false); read before recycle, which hands the parcel
        // back.
        boolean result = parcel.readInt() != 0;
        parcel.recycle();
        return result;
    }
}
