/*
 * Parcelable carrying one boolean as field 1, written with the same e0, d0, g0 order as
 * AppEventParcel, with true stored as int 1 and false as 0.
 */
package ads.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.internal.y_2;

import parcel.BaseParcelable;

public final class BooleanParcel extends BaseParcelable {
    public static final Parcelable.Creator<BooleanParcel> CREATOR = new com.facebook.a_2(20);
    public final boolean value;

    public BooleanParcel(boolean value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = y_2.e0(parcel, 20293);
        y_2.d0(parcel, 1, 4);
        parcel.writeInt(value ? 1 : 0);
        y_2.g0(parcel, start);
    }
}
