/*
 * Passes its binder, descriptor string and int straight to the hh constructor, adding nothing.
 */
package ads;

import android.os.IBinder;

import com.google.android.gms.internal.ads.hh;

public final class PreloaderProxy extends hh {
    public PreloaderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
