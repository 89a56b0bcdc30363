/*
 * Forwards binder, descriptor and int to hh and declares IInterface without adding any methods.
 */
package ads;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.hh;

public final class ProxyBinder extends hh implements IInterface {
    public ProxyBinder(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
