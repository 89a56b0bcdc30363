/*
 * Carries one named user attribute with a type, a timestamp, an origin and a value kept in long,
 * double and string fields. CREATOR and writeToParcel both delegate parceling to
 * android.support.v4.media.a_2.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.Checks;
import app.parcel.BaseParcelable;

public final class UserAttributeParcel extends BaseParcelable {
    public static final Parcelable.Creator<UserAttributeParcel> CREATOR = new android.support.v4.media.a_2(26);
    public final int type;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Double doubleValue;
    public final String stringValue;
    public final String origin;

    /**
     * For type 1, floatValue is widened to double and the doubleValue argument is ignored; for any
     * other type, doubleValue is kept and floatValue is ignored. Example: type 1 with floatValue
     * 1.5f stores 1.5, and a null floatValue leaves doubleValue null.
     */
    public UserAttributeParcel(int type, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        Double doubleValue2 = null;
        this.type = type;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // Type 1 stores its floating value as a Float
        if (type != 1) {
            doubleValue2 = doubleValue;
        } else if (floatValue != null) {
            doubleValue2 = floatValue.doubleValue();
        }
        this.doubleValue = doubleValue2;
        this.stringValue = stringValue;
        this.origin = origin;
    }

    /**
     * Long wins over double and double over string if more than one is set; the result is null
     * when all three are null.
     */
    public final Object getValue() {
        Long l = this.longValue;
        if (l != null) {
            return l;
        }
        Double d = this.doubleValue;
        if (d != null) {
            return d;
        }
        String str = this.stringValue;
        if (str != null) {
            return str;
        }
        return null;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        android.support.v4.media.a_2.b(this, parcel);
    }

    /**
     * Builds a type 2 attribute from one value after Checks.requireValid(name). A null value
     * leaves all three fields null, and Long, String and Double fill their matching field. Any
     * other class, such as Integer 5 or Float 1.5f, throws IllegalArgumentException.
     */
    public UserAttributeParcel(long timestamp, Object value, String name, String origin) {
        Checks.requireValid(name);
        this.type = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) value;
        } else if (value instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double) value;
            this.stringValue = null;
        } else {
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
    }

    /**
     * Copies timestamp, value, name and origin from the AttributeSource, so the value passes
     * through the same type checks.
     */
    public UserAttributeParcel(AttributeSource attributeSource) {
        this(attributeSource.timestamp, attributeSource.value, attributeSource.name, attributeSource.origin);
    }
}
