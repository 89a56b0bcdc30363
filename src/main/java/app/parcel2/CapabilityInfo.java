/*
 * Holds a name and a list of nodes, both checked non-null when built. It gives them value
 * equality, a hash, a readable form and a Parcel encoding. equals and hashCode read the same two
 * fields, so equal objects hash alike.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.a_2;
import com.facebook.internal.y_2;

import checks.Preconditions;
import files.FileUtils;
import safeparcel.AbstractParcelable;

import java.util.ArrayList;
import java.util.List;

public final class CapabilityInfo extends AbstractParcelable {
   public static final Parcelable.Creator<CapabilityInfo> CREATOR = new a_2(22);
   public final String name;
   public final List nodes;

   /**
    * Both fields are assigned before the null checks, so a null name or list still throws, just
    * after the fields are set.
    */
   public CapabilityInfo(String name, ArrayList nodes) {
      this.name = name;
      this.nodes = nodes;
      Preconditions.checkNotNull(name);
      Preconditions.checkNotNull(nodes);
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other != null && CapabilityInfo.class == other.getClass()) {
         CapabilityInfo that = (CapabilityInfo)other;
         List otherNodes = that.nodes;
         String otherName = that.name;
         String ownName = this.name;
         // For objects built by this constructor the null branches here never fire, since it
         // rejects null fields.
         if(ownName != null) {
            if(!ownName.equals(otherName)) {
               return false;
            }
         } else if(otherName != null) {
            return false;
         }

         List ownNodes = this.nodes;
         if(ownNodes != null) {
            if(!ownNodes.equals(otherNodes)) {
               return false;
            }
         } else if(otherNodes != null) {
            return false;
         }

         return true;
      } else {
         return false;
      }
   }

   public final int hashCode() {
      int nodesHash = 0;
      String name = this.name;
      int nameHash;
      if(name != null) {
         nameHash = name.hashCode();
      } else {
         nameHash = 0;
      }

      // Example: name "a" hashes to 97, giving (97 + 31) * 31 = 3968; an empty node list adds 1,
      // for 3969.
      int result = (nameHash + 31) * 31;
      List nodes = this.nodes;
      if(nodes != null) {
         nodesHash = nodes.hashCode();
      }

      return result + nodesHash;
   }

   public final String toString() {
      String nodesText = String.valueOf(this.nodes);
      String name = this.name;
      String nameText = String.valueOf(name);
      int nameLength = nameText.length();
      int nodesLength = nodesText.length();
      // The extra 18 covers the fixed text: CapabilityInfo{ is 15 characters, the comma and space
      // 2, and the closing brace 1.
      StringBuilder builder = new StringBuilder(nameLength + 18 + nodesLength);
      FileUtils.appendAll(builder, "CapabilityInfo{", name, ", ", nodesText);
      return builder.append("}").toString();
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      // The value from the opening call is handed to the closing call, so the field writes must
      // stay between the two.
      int header = y_2.e0(parcel, 20293);
      y_2.X(parcel, 2, this.name);
      y_2.b0(parcel, this.nodes, 3);
      y_2.g0(parcel, header);
   }
}
