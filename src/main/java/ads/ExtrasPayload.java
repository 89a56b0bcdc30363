/*
 * Holds a tag, a timestamp, a nested ResponseInfoParcel, an extras Bundle and four strings, and
 * writes them to a Parcel as numbered fields. Its CREATOR is a ParcelableCreator built with type
 * 11, whose matching branch reads the same field numbers back into a new instance.
 */
package ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.internal.y_2;

import k7.BaseParcelable;

public final class ExtrasPayload extends BaseParcelable {
    public static final Parcelable.Creator<ExtrasPayload> CREATOR = new ParcelableCreator(11);
    public final String body;
    public final Bundle extras;
    public final String footer;
    public final String label;
    public final String subject;
    public final String tag;
    public ResponseInfoParcel request;
    public long timestamp;

    public ExtrasPayload(String tag, long timestamp, ResponseInfoParcel request, Bundle bundle, String label, String subject, String body, String footer) {
        this.tag = tag;
        this.timestamp = timestamp;
        this.request = request;
        this.extras = bundle;
        this.label = label;
        this.subject = subject;
        this.body = body;
        this.footer = footer;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value from y_2.e0 is kept until y_2.g0, which runs after all eight fields, so any
        // new field must be written between the two calls. The field numbers 1 to 8 used here must
        // match branch 11 of ParcelableCreator, which assigns each value by its number, so
        // renumbering one side alone puts values into the wrong fields.
        int start = y_2.e0(parcel, 20293);
        y_2.X(parcel, 1, this.tag);
        long value = this.timestamp;
        y_2.d0(parcel, 2, 8);
        parcel.writeLong(value);
        y_2.W(parcel, 3, this.request, flags);
        y_2.Q(parcel, 4, this.extras);
        y_2.X(parcel, 5, this.label);
        y_2.X(parcel, 6, this.subject);
        y_2.X(parcel, 7, this.body);
        y_2.X(parcel, 8, this.footer);
        y_2.g0(parcel, start);
    }
}
