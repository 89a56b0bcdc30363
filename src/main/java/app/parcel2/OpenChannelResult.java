/*
 * Asks the wearable service to open a channel to a node at a path, and acts as the pending result
 * for that request. startOperation sends one transaction carrying a callback that points back at
 * this result. setFailure completes it with a StatusResult.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.internal.ads.hh;

import api.Api;
import api.ApiClient;
import api.ClientKey;
import app.task.WearableApi;
import checks.Preconditions;
import common.api.GoogleClient;
import marshal.ParcelReader;

public final class OpenChannelResult extends BasePendingResult {
   public final String nodeId;
   public final String path;
   public final ClientKey clientKey;
   public final Api api;

   public OpenChannelResult(GoogleClient client, String nodeId, String path) {
      super(client);
      this.nodeId = nodeId;
      this.path = path;
      Api wearableApi = WearableApi.API;
      Preconditions.checkNotNull(wearableApi, "Api must not be null");
      this.clientKey = wearableApi.clientKey;
      this.api = wearableApi;
   }

   public final void startOperation(ApiClient client) throws RemoteException {
      // The client must be a WearableClient whose service is a WearableClientProxy, or the casts
      // throw ClassCastException.
      hh service = (WearableClientProxy)((WearableClient)client).getService();
      OpenChannelCallback callback = new OpenChannelCallback();
      callback.result = this;
      Parcel data = Parcel.obtain();
      data.writeInterfaceToken(service.x);
      int flags = ParcelReader.flags;
      // After the token come callback, node id, path and a null byte array; this order is the
      // request layout, so keep it.
      data.writeStrongBinder(callback);
      data.writeString(this.nodeId);
      data.writeString(this.path);
      data.writeByteArray(null);
      Parcel reply = Parcel.obtain();
      try {
         service.w.transact(12, data, reply, 0);
         reply.readException();
      } finally {
         data.recycle();
         reply.recycle();
      }
   }

   public final void setFailure(Status status) {
      // Passes only when the status's v field is above zero; zero or below throws.
      Preconditions.checkArgument("Failed result must not be success", true ^ status.v <= 0);
      this.Z(new StatusResult(status));
   }
}
