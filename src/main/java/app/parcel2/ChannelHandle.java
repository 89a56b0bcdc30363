/*
 * Identifies a channel by token, node id and path, each required non-null. It gives them equality,
 * a hash, a shortened printable form and a Parcel encoding. Equality compares all three fields
 * while the hash uses only the token; this stays consistent because equal handles always share a
 * token.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.a_2;
import com.facebook.internal.y_2;
import com.google.android.gms.internal.ads.wd0;

import checks.Preconditions;
import files.FileUtils;
import safeparcel.AbstractParcelable;
import validation.InputValidator;

public final class ChannelHandle extends AbstractParcelable implements Parcelable {
   public static final Parcelable.Creator<ChannelHandle> CREATOR = new a_2(24);
   public final String nodeId;
   public final String path;
   public final String token;

   /**
    * Arguments arrive as token, node id, path, an order unlike the field declarations; each is
    * checked before it is stored.
    */
   public ChannelHandle(String token, String nodeId, String path) {
      Preconditions.checkNotNull(token);
      this.token = token;
      Preconditions.checkNotNull(nodeId);
      this.nodeId = nodeId;
      Preconditions.checkNotNull(path);
      this.path = path;
   }

   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof ChannelHandle)) {
         return false;
      } else {
         ChannelHandle that = (ChannelHandle)other;
         return this.token.equals(that.token) && Preconditions.equal(that.nodeId, this.nodeId) && Preconditions.equal(that.path, this.path);
      }
   }

   public final int hashCode() {
      return this.token.hashCode();
   }

   public final String toString() {
      String token = this.token;
      char[] chars = token.toCharArray();
      int checksum = 0;

      for(char c : chars) {
         checksum += c;
      }

      // long tokens are shown as head...tail::sum of their characters
      String shown = token.trim();
      int length = shown.length();
      // Example: 26 letters a trim to length 26, above 25, giving ten a's, three dots, ten a's,
      // two colons and 26 * 97 = 2522; a 25-character token is shown whole.
      if(length > 25) {
         String head = shown.substring(0, 10);
         String tail = shown.substring(length - 10, length);
         int headLength = String.valueOf(head).length();
         int tailLength = String.valueOf(tail).length();
         StringBuilder shortened = new StringBuilder(16 + headLength + tailLength);
         FileUtils.appendAll(shortened, head, "...", tail, "::");
         shown = shortened.append(checksum).toString();
      }

      int shownLength = String.valueOf(shown).length();
      String nodeId = this.nodeId;
      StringBuilder builder = new StringBuilder(InputValidator.capacity(shownLength, 31, String.valueOf(nodeId).length(), String.valueOf(this.path).length()));
      FileUtils.appendAll(builder, "Channel{token=", shown, ", nodeId=", nodeId);
      return wd0.o(", path=", this.path, "}", builder);
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      int header = y_2.e0(parcel, 20293);
      y_2.X(parcel, 2, this.token);
      y_2.X(parcel, 3, this.nodeId);
      y_2.X(parcel, 4, this.path);
      y_2.g0(parcel, header);
   }
}
