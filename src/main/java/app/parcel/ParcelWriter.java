/*
 * Writes and walks keyed entries in a Parcel, each laid out as an int size, an int key and then
 * the payload. beginEntry records where each entry starts and back-patches the previous entry's
 * size once the next entry begins. skipToKey steps from header to header between position and
 * endPos to look for a key. copy makes a child over the same parcel that shares the three
 * HostState caches.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import app.state.HostState;

/**
 * A class for reading and writing Android {@link Parcel}s.
 *
 */
public final class ParcelWriter extends ParcelBase {
    public final Parcel parcel;

    public final int startPos;
    public final int endPos;
    public int position;

    public final String indent;

    public final SparseIntArray offsets = new SparseIntArray();
    /**
     * Key of the entry whose size is still 0; -1 means no entry is open, and an entry with a
     * negative key is never patched.
     */
    public int groupKey = -1;
    public int nextKey = -1;

    /**
     * Creates a parcel writer.
     *
     * @param parcel the parcel to read from and write to
     */
    public ParcelWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new HostState(0), new HostState(0), new HostState(0));
    }

    @Override
    public final ParcelWriter copy() {
        int startPos = parcel.dataPosition();
        // The child ends where this writer's scan reached, or at this writer's own end if it has
        // not scanned yet.
        int endPos = position == this.startPos ? this.endPos : position;
        return new ParcelWriter(parcel, startPos, endPos, indent + "  ", readCache, writeCache, typeCache);
    }

    @Override
    public final boolean skipToKey(int key) {
        while (position < endPos) {
            if (nextKey == key) {
                return true;
            }
            // Keys are compared as decimal strings: a search for 10 stops at 9, because "9" sorts
            // after "10", while a search for 9 passes over 10.
            if (String.valueOf(nextKey).compareTo(String.valueOf(key)) > 0) {
                return false;
            }
            parcel.setDataPosition(position);
            int sectionSize = parcel.readInt();
            nextKey = parcel.readInt();
            position += sectionSize;
        }
        return nextKey == key;
    }

    @Override
    public final void beginEntry(int key) {
        if (groupKey >= 0) {
            // Update the size of the previous entry
            int offset = offsets.get(groupKey);
            int endPos = parcel.dataPosition();
            parcel.setDataPosition(offset);
            // The size runs from the entry's size field to the current position, header included:
            // an entry that starts at 100 and is followed by one at 124 gets 24.
            parcel.writeInt(endPos - offset);
            parcel.setDataPosition(endPos);
        }

        // Mark the new entry
        groupKey = key;
        offsets.put(key, parcel.dataPosition());

        // Initialize the size component
        parcel.writeInt(0);

        // Write the key
        parcel.writeInt(key);
    }

    public ParcelWriter(Parcel parcel, int startPos, int endPos, String indent, HostState readCache, HostState writeCache, HostState typeCache) {
        super(readCache, writeCache, typeCache);
        this.parcel = parcel;
        this.startPos = startPos;
        this.endPos = endPos;
        this.position = startPos;
        this.indent = indent;
    }
}
