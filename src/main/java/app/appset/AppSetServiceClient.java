/*
 * Describes how to bind to the remote app set service. It supplies the start action and interface
 * descriptor used to locate the service, the minimum service version and the feature list. It
 * wraps the returned binder in an AppSetServiceProxy. Connection handling is inherited from
 * ServiceClient, and the constructor only forwards its arguments.
 */
package app.appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.api.ConnectionCallbacks;
import app.api.ConnectionFailedListener;
import app.appsetid.AppSetFeatures;
import app.client.ServiceClient;
import app.platform.RolloutInfo;
import app.settings.ClientSettings;

public final class AppSetServiceClient extends ServiceClient {
  @Override
  public final int getMinApkVersion() {
    return 212800000;
  }

  @Override
  public final IInterface createServiceInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    // If the binder already holds a local AppSetServiceProxy for this descriptor, that object is
    // reused. Otherwise a new proxy wraps the binder.
    IInterface queryLocalInterface =
        iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
    if (queryLocalInterface instanceof AppSetServiceProxy) {
      return (AppSetServiceProxy) queryLocalInterface;
    } else {
      return new AppSetServiceProxy(iBinder);
    }
  }

  @Override
  public final RolloutInfo[] getApiFeatures() {
    return AppSetFeatures.ALL;
  }

  @Override
  public final String getServiceDescriptor() {
    // Must match the descriptor string queried in createServiceInterface, or local lookups will
    // not find the interface.
    return "com.google.android.gms.appset.internal.IAppSetService";
  }

  @Override
  public final String getStartServiceAction() {
    return "com.google.android.gms.appset.service.START";
  }

  @Override
  public final boolean isSupported() {
    return true;
  }

  public AppSetServiceClient(
      Context context,
      Looper looper,
      int i,
      ClientSettings clientSettings,
      ConnectionCallbacks connectionCallbacks,
      ConnectionFailedListener connectionFailedListener,
      int optionsMask) {
    super(context, looper, i, clientSettings, connectionCallbacks, connectionFailedListener, optionsMask);
  }
}
