/*
 * Parcelable holding three video flags, either taken from a VideoSettings or given directly.
 * CREATOR is the shared ParcelCreator with argument 7.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import adcore.VideoSettings;
import com.facebook.internal.y_2;
import parcel.ParcelableBase;

public final class VideoOptionsParcel extends ParcelableBase {
    public static final Parcelable.Creator<VideoOptionsParcel> CREATOR = new ParcelCreator(7);
    public final boolean clickToExpand;
    public final boolean customControls;
    public final boolean startMuted;

    public VideoOptionsParcel(VideoSettings videoSettings) {
        // The arguments go in the order startMuted, customControls, clickToExpand, which matches
        // the boolean constructor and not the order the fields are declared in.
        this(videoSettings.startMuted, videoSettings.customControls, videoSettings.clickToExpand);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int e0 = y_2.e0(parcel, 20293);
        // Each flag is written as an int, 1 or 0, under ids 2, 3 and 4. This method never writes
        // id 1.
        y_2.d0(parcel, 2, 4);
        parcel.writeInt(this.startMuted ? 1 : 0);
        y_2.d0(parcel, 3, 4);
        parcel.writeInt(this.customControls ? 1 : 0);
        y_2.d0(parcel, 4, 4);
        parcel.writeInt(this.clickToExpand ? 1 : 0);
        y_2.g0(parcel, e0);
    }

    public VideoOptionsParcel(boolean startMuted, boolean customControls, boolean clickToExpand) {
        this.startMuted = startMuted;
        this.customControls = customControls;
        this.clickToExpand = clickToExpand;
    }
}
