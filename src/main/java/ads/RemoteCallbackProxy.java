/*
 * Proxy whose only call, notifyEvent, hands an argument-free Parcel from n1 to K1 with code 1. The
 * descriptor and integer come from whoever constructs it.
 */
package ads;

import android.os.IBinder;

import com.google.android.gms.internal.ads.hh;

public final class RemoteCallbackProxy
        extends hh
        implements RemoteCallback {
    @Override
    public final void notifyEvent() {
        K1(n1(), 1);
    }

    public RemoteCallbackProxy(IBinder paramIBinder, String paramString, int paramInt) {
        super(paramIBinder, paramString, paramInt);
    }
}
