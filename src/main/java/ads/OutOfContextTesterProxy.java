/*
 * Proxy for the IOutOfContextTester descriptor string. onOutOfContextTest writes the string and
 * then both wrappers into the Parcel from n1, in that order, and hands it to K1 with code 1.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.hh;
import com.google.android.gms.internal.ads.jh;

public final class OutOfContextTesterProxy
        extends hh
        implements OutOfContextTester {
    public OutOfContextTesterProxy(IBinder paramIBinder) {
        super(paramIBinder, "com.google.android.gms.ads.internal.client.IOutOfContextTester", 0);
    }

    @Override
    public final void onOutOfContextTest(String paramString, q7.a_2 paramWrapper1, q7.a_2 paramWrapper2) {
        Parcel localParcel = n1();
        localParcel.writeString(paramString);
        jh.e(localParcel, paramWrapper1);
        // The receiving side reads the two wrappers in the order they were written, so swapping
        // these calls would swap the wrappers.
        jh.e(localParcel, paramWrapper2);
        K1(localParcel, 1);
    }
}
