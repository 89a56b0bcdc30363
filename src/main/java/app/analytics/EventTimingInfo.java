/*
 * A Parcelable carrying an index and two long values. writeToParcel writes them as numbered
 * fields: startTime as 1, index as 2 and endTime as 3.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.BaseParcelable;

public final class EventTimingInfo extends BaseParcelable {
    public static final Parcelable.Creator<EventTimingInfo> CREATOR = new android.support.v4.media.a_2(17);
    public final int index;
    public final long startTime;
    public final long endTime;

    public EventTimingInfo(int index, long startTime, long endTime) {
        this.startTime = startTime;
        this.index = index;
        this.endTime = endTime;
    }


    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int e0 = com.facebook.internal.y_2.e0(parcel, 20293);
        // Each field header gives the field number and its size, 8 bytes for a long and 4 for an
        // int, and must match the write that follows.
        com.facebook.internal.y_2.d0(parcel, 1, 8);
        parcel.writeLong(this.startTime);
        com.facebook.internal.y_2.d0(parcel, 2, 4);
        parcel.writeInt(this.index);
        com.facebook.internal.y_2.d0(parcel, 3, 8);
        parcel.writeLong(this.endTime);
        com.facebook.internal.y_2.g0(parcel, e0);
    }
}
