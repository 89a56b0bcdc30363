/*
 * Wraps a binder, a descriptor string and flags, handing all three unchanged to its base class.
 */
package app.parcel2;

import android.os.IBinder;

import com.google.android.gms.internal.ads.hh;

public final class ChannelClientProxy extends hh {
   public ChannelClientProxy(IBinder binder, String descriptor, int flags) {
      super(binder, descriptor, flags);
   }
}
