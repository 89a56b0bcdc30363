/*
 * Immutable record pairing a parcelable payload with a string tag and a long timestamp, all set
 * once at construction.
 */
package app.analytics;

import app.parcel.AbstractParcelable;

public final class CachedEntry {

    public final AbstractParcelable data;

    public final String tag;

    public final long timestamp;

    public CachedEntry(AbstractParcelable data, String tag, long timestamp) {
        this.data = data;
        this.tag = tag;
        this.timestamp = timestamp;
    }
}
