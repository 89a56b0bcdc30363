/*
 * Binder proxy whose createOutOfContextTester writes a q7.b_2 wrapper, an rr creator and the
 * integer 262180000 into the Parcel returned by n1. It sends that Parcel with code 1 through v1,
 * then turns the strong binder read from the reply into an OutOfContextTester.
 */
package ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.hh;
import com.google.android.gms.internal.ads.jh;
import com.google.android.gms.internal.ads.rr;

public final class OutOfContextTesterCreatorProxy
        extends hh {
    public final OutOfContextTester createOutOfContextTester(q7.b_2 paramWrapper, rr paramCreator) {
        Parcel localParcel1 = n1();
        jh.e(localParcel1, paramWrapper);
        jh.e(localParcel1, paramCreator);
        localParcel1.writeInt(262180000);
        Parcel localParcel2 = v1(localParcel1, 1);
        IBinder localBinder = localParcel2.readStrongBinder();
        OutOfContextTester localTester;
        if (localBinder == null) {
            localTester = null;
        } else {
            // queryLocalInterface returns the in-process object when the binder lives in this
            // process, so a new proxy is built only for other binders. A null binder yields null.
            IInterface localInterface = localBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTester");
            if ((localInterface instanceof OutOfContextTester)) {
                localTester = (OutOfContextTester) localInterface;
            } else {
                localTester = new OutOfContextTesterProxy(localBinder);
            }
        }
        // The reply is recycled only after the binder has been read from it.
        localParcel2.recycle();
        return localTester;
    }

    public OutOfContextTesterCreatorProxy(IBinder paramIBinder, String paramString, int paramInt) {
        super(paramIBinder, paramString, paramInt);
    }
}
