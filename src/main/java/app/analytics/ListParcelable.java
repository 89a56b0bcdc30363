/*
 * Wraps a list so it can travel in a Parcel. writeToParcel opens a block, writes the list under
 * field number 1, then closes the block using the position returned when it was opened; reading
 * back goes through CREATOR.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.internal.y_2;

import java.util.ArrayList;
import java.util.List;

import app.parcel.AbstractParcelable;

public final class ListParcelable extends AbstractParcelable {

    public static final Parcelable.Creator<ListParcelable> CREATOR = new android.support.v4.media.a_2(25);

    public final List items;

    public ListParcelable(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // the list is written as field 1 between the header start and its finish
        int headerPosition = y_2.e0(parcel, 20293);
        y_2.b0(parcel, items, 1);
        y_2.g0(parcel, headerPosition);
    }
}
