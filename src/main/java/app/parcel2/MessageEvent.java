/*
 * Carries a message's request id, path, source node id and raw bytes. toString prints the id, path
 * and byte count but never the bytes or source node. writeToParcel writes id, path, bytes, then
 * source node.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.internal.y_2;
import com.google.android.gms.internal.ads.wd0;

import format.StringUtils;
import safeparcel.AbstractParcelable;

public final class MessageEvent extends AbstractParcelable {
   public static final Parcelable.Creator<MessageEvent> CREATOR = new TypedCreator(16);
   public final byte[] data;
   public final int requestId;
   public final String path;
   public final String sourceNodeId;

   public MessageEvent(int requestId, String path, String sourceNodeId, byte[] data) {
      this.requestId = requestId;
      this.path = path;
      this.data = data;
      this.sourceNodeId = sourceNodeId;
   }

   public final String toString() {
      byte[] data = this.data;
      // A null array prints as size=null rather than failing; a five-byte array prints as size=5.
      String sizeText = String.valueOf(data == null ? "null" : (Object)Integer.valueOf(data.length));
      String path = this.path;
      int pathLength = String.valueOf(path).length();
      int sizeLength = sizeText.length();
      // 43 is 32 fixed characters plus 11, the length of the longest int text, -2147483648.
      StringBuilder builder = new StringBuilder(pathLength + 43 + sizeLength);
      StringUtils.appendAll(builder, "MessageEventParcelable[", this.requestId, ",", path);
      return wd0.o(", size=", sizeText, "]", builder);
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      int header = y_2.e0(parcel, 20293);
      y_2.d0(parcel, 2, 4);
      parcel.writeInt(this.requestId);
      y_2.X(parcel, 3, this.path);
      y_2.R(parcel, 4, this.data);
      y_2.X(parcel, 5, this.sourceNodeId);
      y_2.g0(parcel, header);
   }
}
