/*
 * Wraps a binder, descriptor and flags for the wearable service, passing them unchanged to its
 * base class.
 */
package app.parcel2;

import android.os.IBinder;

import com.google.android.gms.internal.ads.hh;

public final class WearableClientProxy extends hh {
   public WearableClientProxy(IBinder binder, String descriptor, int flags) {
      super(binder, descriptor, flags);
   }
}
