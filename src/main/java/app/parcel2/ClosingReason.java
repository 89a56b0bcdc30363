/*
 * Holds one int and writes it to a Parcel as its only field; WearableCallbacksStub reads it for
 * code 26.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.internal.y_2;

import safeparcel.AbstractParcelable;

public final class ClosingReason extends AbstractParcelable {
   public static final Parcelable.Creator<ClosingReason> CREATOR = new TypedCreator(19);
   public final int value;

   public ClosingReason(int value) {
      this.value = value;
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      int header = y_2.e0(parcel, 20293);
      y_2.d0(parcel, 2, 4);
      // writeInt puts out four bytes, matching the 4 given just before it.
      parcel.writeInt(this.value);
      y_2.g0(parcel, header);
   }
}
