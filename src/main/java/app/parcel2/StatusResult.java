/*
 * Wraps a Status as a Result; OpenChannelResult.setFailure uses it to report a failed Status.
 */
package app.parcel2;

import com.google.android.gms.common.api.Status;

import api.Result;

public final class StatusResult implements Result {
   public final Status status;

   public StatusResult(Status status) {
      this.status = status;
   }
}
