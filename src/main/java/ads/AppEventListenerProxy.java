/*
 * Proxy for the IAppEventListener descriptor string. onAppEvent writes both strings into the
 * Parcel returned by n1 and hands that Parcel to K1 with code 1.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.hh;

public final class AppEventListenerProxy
        extends hh
        implements AppEventListener {
    public AppEventListenerProxy(IBinder paramIBinder) {
        super(paramIBinder, "com.google.android.gms.ads.internal.client.IAppEventListener", 0);
    }

    @Override
    public final void onAppEvent(String paramString1, String paramString2) {
        Parcel localParcel = n1();
        // The receiving side reads strings in the order they were written, so the first string
        // must be written before the second.
        localParcel.writeString(paramString1);
        localParcel.writeString(paramString2);
        K1(localParcel, 1);
    }
}
