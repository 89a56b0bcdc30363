/*
 * Parcelable value describing a named rollout by version and fully-rolled-out flag. The version
 * used everywhere, in equality, hashing, text and the parcel, comes from effectiveVersion(), which
 * falls back to shortVersion when version is -1. As a result, two instances built with different
 * raw numbers can compare equal.
 */
package app.platform;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.a_2;
import com.facebook.internal.y_2;
import com.google.android.gms.internal.ads.ju1;

import parcel.ParcelableBase;
import util.Checks;

import java.util.Arrays;

public final class RolloutInfo extends ParcelableBase {
    public static final Parcelable.Creator<RolloutInfo> CREATOR = new a_2(15);
    public final String name;
    public final boolean fullyRolledOut;
    public final int shortVersion;
    /**
     * A value of -1 here means shortVersion stands in as the version.
     */
    public final long version;

    public RolloutInfo(String name, int shortVersion, long version, boolean fullyRolledOut) {
        this.name = name;
        this.shortVersion = shortVersion;
        this.version = version;
        this.fullyRolledOut = fullyRolledOut;
    }

    /**
     * Produces shortVersion -1 and version 1, so effectiveVersion() returns 1.
     */
    public RolloutInfo(String name) {
        this(name, -1, 1L, false);
    }

    public final long effectiveVersion() {
        long currentVersion = this.version;
        // Example: version -1 with shortVersion 7 gives 7, while version 5 gives 5 whatever
        // shortVersion holds.
        if (currentVersion == -1) {
            return this.shortVersion;
        }
        return currentVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RolloutInfo) {
            RolloutInfo rolloutInfo = (RolloutInfo) obj;
            // Because raw fields are not compared, ("a", 7, -1, false) equals ("a", 3, 7, false),
            // since both have an effective version of 7.
            if (Checks.equal(this.name, rolloutInfo.name) && effectiveVersion() == rolloutInfo.effectiveVersion() && this.fullyRolledOut == rolloutInfo.fullyRolledOut) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three values that equals compares, so equal instances share a hash.
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(effectiveVersion()), Boolean.valueOf(this.fullyRolledOut)});
    }

    @Override
    public final String toString() {
        ju1 helper = new ju1(this);
        helper.a(this.name, "name");
        helper.a(Long.valueOf(effectiveVersion()), "version");
        helper.a(Boolean.valueOf(this.fullyRolledOut), "is_fully_rolled_out");
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position from e0 is closed by g0 only after every field is written, so new fields go
        // between those two calls.
        int headerPosition = y_2.e0(parcel, 20293);
        y_2.X(parcel, 1, this.name);
        y_2.d0(parcel, 2, 4);
        parcel.writeInt(this.shortVersion);
        // The parcel stores the effective version rather than the raw one, so a -1 is never
        // written here.
        long effectiveVersion = effectiveVersion();
        y_2.d0(parcel, 3, 8);
        parcel.writeLong(effectiveVersion);
        y_2.d0(parcel, 4, 4);
        parcel.writeInt(this.fullyRolledOut ? 1 : 0);
        y_2.g0(parcel, headerPosition);
    }
}
