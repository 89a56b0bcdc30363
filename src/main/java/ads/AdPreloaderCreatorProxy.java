/*
 * Passes the given IBinder, the IAdPreloaderCreator descriptor string and 0 to hh's constructor,
 * and adds no methods.
 */
package ads;

import android.os.IBinder;

import com.google.android.gms.internal.ads.hh;

public final class AdPreloaderCreatorProxy
        extends hh {
    public AdPreloaderCreatorProxy(IBinder paramIBinder) {
        super(paramIBinder, "com.google.android.gms.ads.internal.client.IAdPreloaderCreator", 0);
    }
}
