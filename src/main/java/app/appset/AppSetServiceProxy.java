/*
 * Minimal IInterface wrapper that holds the binder and hands it back from asBinder.
 */
package app.appset;

import android.os.IBinder;
import android.os.IInterface;

public final class AppSetServiceProxy implements IInterface {
  public final IBinder binder;

  public AppSetServiceProxy(IBinder iBinder) {
    binder = iBinder;
  }

  @Override
  public final IBinder asBinder() {
    return binder;
  }
}
