/*
 * Builds Android objects from parcels, choosing one of 30 result types by the int kind fixed at
 * construction. Kinds 0 through 28 each map to one app type, and every other value, including
 * negatives, maps to DataHolder. Every branch of createFromParcel runs the same loop: it gets an
 * end position from E and reads an int header per field. It then takes the low 16 bits of that
 * header as the field id, sends known ids to a typed reader on m_2 and other ids to C, calls p
 * with end, and builds the object from the collected locals. newArray must return an array of that
 * same type for each kind, and only the DataHolder branch does more work after reading.
 */
package app.parcel2;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.ConnectionConfiguration;

import java.util.ArrayList;

/**
 * Parcelable creator shared by several parcel types; {@code kind} selects which one is read or allocated.
 */
public final class TypedCreator implements Parcelable.Creator {
    /**
     * Set once per creator and never changed afterwards. It picks both the field layout and the
     * array type, so a creator built with the wrong kind reads the same bytes under another
     * branch's layout. Every value outside 0 to 28 selects the DataHolder layout.
     */
    public final int kind;

    /**
     * Takes any int with no range check. An unexpected value only shows up later, through which
     * switch branch runs.
     */
    public TypedCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads one object from the current parcel position using the layout chosen by kind. In every
     * branch, fields may arrive in any order and an id seen twice keeps its last value. A field
     * that never appears keeps the starting value of its local (0, 0L, false or null).
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case body declares its own locals, so the branches share nothing except the parcel
        // they read from.
        switch (kind) {
            case 0: {
                // end comes from E before any field is read. The loop runs only while the parcel
                // position is below it, and the same value goes to p after the loop; every branch
                // repeats this pattern.
                int end = com.facebook.appevents.m_2.E(parcel);
                int width = 0;
                int height = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps the low 16 bits of the header as an unsigned id from 0
                    // to 65535, which is why the DataHolder branch can test for 1000. The whole
                    // header, not just the id, is still passed to each reader.
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        // Width and height are both read through y, so only the id decides which
                        // local receives the value.
                        width = com.facebook.appevents.m_2.y(parcel, header);
                    } else if (fieldId != 3) {
                        // Any id other than 2 and 3 goes to C with its header and leaves width and
                        // height unchanged. Every branch uses this same fallback for its own
                        // unmatched ids.
                        com.facebook.appevents.m_2.C(parcel, header);
                    } else {
                        height = com.facebook.appevents.m_2.y(parcel, header);
                    }
                }
                com.facebook.appevents.m_2.p(parcel, end);
                // Example: a parcel holding only id 3 = 480 gives width 0 and height 480. If id 2
                // came twice, first 10 then 20, width would end as 20.
                return new IntPairParcel(width, height);
            }
            // Kind 1 reads an int code at id 2 and, at id 3, a list whose elements come from
            // CapabilityInfo.CREATOR. If id 3 is absent, infos stays null rather than becoming an
            // empty list.
            case 1: {
                int end = com.facebook.appevents.m_2.E(parcel);
                int code = 0;
                ArrayList infos = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        code = com.facebook.appevents.m_2.y(parcel, header);
                    } else if (fieldId != 3) {
                        com.facebook.appevents.m_2.C(parcel, header);
                    } else {
                        infos = com.facebook.appevents.m_2.o(parcel, header, CapabilityInfo.CREATOR);
                    }
                }
                com.facebook.appevents.m_2.p(parcel, end);
                return new ChannelEvent(code, infos);
            }
            // Kind 2 uses the same ids as kind 1, but id 3 holds a single CapabilityInfo read
            // through j and cast, not a list.
            case 2: {
                int end = com.facebook.appevents.m_2.E(parcel);
                int code = 0;
                CapabilityInfo info = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        code = com.facebook.appevents.m_2.y(parcel, header);
                    } else if (fieldId != 3) {
                        com.facebook.appevents.m_2.C(parcel, header);
                    } else {
                        info = (CapabilityInfo) com.facebook.appevents.m_2.j(parcel, header, CapabilityInfo.CREATOR);
                    }
                }
                com.facebook.appevents.m_2.p(parcel, end);
                return new ConnectionStatus(code, info);
            }
            // Kinds 3, 4 and 14 share one layout: an int at id 2 and a ParcelFileDescriptor at id
            // 3. They differ only in the class they return, so kind is the only thing that tells
            // their parcels apart.
            case 3: {
                int end = com.facebook.appevents.m_2.E(parcel);
                int code = 0;
                ParcelFileDescriptor descriptor = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        code = com.facebook.appevents.m_2.y(parcel, header);
                    } else if (fieldId != 3) {
                        com.facebook.appevents.m_2.C(parcel, header);
                    } else {
                        descriptor = (ParcelFileDescriptor) com.facebook.appevents.m_2.j(parcel, header,
                                ParcelFileDescriptor.CREATOR);
                    }
                }
                com.facebook.appevents.m_2.p(parcel, end);
                return new DataEvent(code, descriptor);
            }
            // Same reads as kind 3; only the constructed class, BatchEvent, differs.
            case 4: {
                int end = com.facebook.appevents.m_2.E(parcel);
                int code = 0;
                ParcelFileDescriptor descriptor = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        code = com.facebook.appevents.m_2.y(parcel, header);
                    } else if (fieldId != 3) {
                        com.facebook.appevents.m_2.C(parcel, header);
                    } else {
                        descriptor = (ParcelFileDescriptor) com.facebook.appevents.m_2.j(parcel, header,
                                ParcelFileDescriptor.CREATOR);
                    }
                }
                com.facebook.appevents.m_2.p(parcel, end);
                return new BatchEvent(code, descriptor);
            }
            // Kind 5 reads id 3 as a boolean through v, and success stays false when that id is
            // missing.
            case 5: {
                int end = com.facebook.appevents.m_2.E(parcel);
                int code = 0;
                boolean success = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        code = com.facebook.appevents.m_2.y(parcel, header);
                    } else if (fieldId != 3) {
                        com.facebook.appevents.m_2.C(parcel, header);
                    } else {
                        success = com.facebook.appevents.m_2.v(parcel, header);
                    }
                }
                com.facebook.appevents.m_2.p(parcel, end);
                return new FlagParcel(code, success);
            }
            // Kind 6 adds a second boolean at id 4. Ids 3 and 4 are matched separately, so a
            // parcel carrying only id 4 yields enabled false and interceptInbound as sent.
            case 6: {
                int end = com.facebook.appevents.m_2.E(parcel);
                int code = 0;
                boolean enabled = false;
                boolean interceptInbound = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        code = com.facebook.appevents.m_2.y(parcel, header);
                    } else if (fieldId == 3) {
                        enabled = com.facebook.appevents.m_2.v(parcel, header);
                    } else if (fieldId != 4) {
                        com.facebook.appevents.m_2.C(parcel, header);
                    } else {
                        interceptInbound = com.facebook.appevents.m_2.v(parcel, header);
                    }
                }
                com.facebook.appevents.m_2.p(parcel, end);
                return new DualFlagParcel(code, enabled, interceptInbound);
            }
            // Kind 7 repeats the kind 5 layout, an int at id 2 and a boolean at id 3, but builds a
            // RequestEvent.
            case 7: {
                int end = com.facebook.appevents.m_2.E(parcel);
                int code = 0;
                boolean enabled = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        code = com.facebook.appevents.m_2.y(parcel, header);
                    } else if (fieldId != 3) {
                        com.facebook.appevents.m_2.C(parcel, header);
                    } else {
                        enabled = com.facebook.appevents.m_2.v(parcel, header);
                    }
                }
                com.facebook.appevents.m_2.p(parcel, end);
                return new RequestEvent(code, enabled);
            }
            // Kind 8 reads id 3 as a String through k. Kinds 13 and 21 use this same
            // int-plus-String layout with other result classes.
            case 8: {
                int end = com.facebook.appevents.m_2.E(parcel);
                int code = 0;
                String value = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        code = com.facebook.appevents.m_2.y(parcel, header);
                    } else if (fieldId != 3) {
                        com.facebook.appevents.m_2.C(parcel, header);
                    } else {
                        value = com.facebook.appevents.m_2.k(parcel, header);
                    }
                }
                com.facebook.appevents.m_2.p(parcel, end);
                return new MetadataEvent(code, value);
            }
            // Kind 9 takes a single ConnectionConfiguration at id 3 through j, while kind 10 takes
            // an array of them at the same id through n.
            case 9: {
                int end = com.facebook.appevents.m_2.E(parcel);
                int code = 0;
                ConnectionConfiguration configuration = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        code = com.facebook.appevents.m_2.y(parcel, header);
                    } else if (fieldId != 3) {
                        com.facebook.appevents.m_2.C(parcel, header);
                    } else {
                        configuration = (ConnectionConfiguration) com.facebook.appevents.m_2.j(parcel, header,
                                ConnectionConfiguration.CREATOR);
                    }
                }
                com.facebook.appevents.m_2.p(parcel, end);
                return new ConfigParcel(code, configuration);
            }
            // Kind 10 leaves configurations null when id 3 is missing and passes the array from n
            // straight to the constructor.
            case 10: {
                int end = com.facebook.appevents.m_2.E(parcel);
                int code = 0;
                ConnectionConfiguration[] configurations = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        code = com.facebook.appevents.m_2.y(parcel, header);
                    } else if (fieldId != 3) {
                        com.facebook.appevents.m_2.C(parcel, header);
                    } else {
                        configurations = (ConnectionConfiguration[]) com.facebook.appevents.m_2.n(parcel, header,
                                ConnectionConfiguration.CREATOR);
                    }
                }
                com.facebook.appevents.m_2.p(parcel, end);
                return new CapabilityEvent(code, configurations);
            }
            // Kind 11 reads, at id 3, a list whose elements come from TaggedRecordParcel.CREATOR.
            // Kind 17 below reads the fields of a single TaggedRecordParcel instead.
            case 11: {
                int end = com.facebook.appevents.m_2.E(parcel);
                int code = 0;
                ArrayList dataList = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        code = com.facebook.appevents.m_2.y(parcel, header);
                    } else if (fieldId != 3) {
                        com.facebook.appevents.m_2.C(parcel, header);
                    } else {
                        dataList = com.facebook.appevents.m_2.o(parcel, header, TaggedRecordParcel.CREATOR);
                    }
                }
                com.facebook.appevents.m_2.p(parcel, end);
                return new AssetEvent(code, dataList);
            }
            // Kinds 12 and 22 share a layout, an int at id 2 and a PayloadParcelable at id 3, and
            // differ only in the class they return.
            case 12: {
                int end = com.facebook.appevents.m_2.E(parcel);
                int code = 0;
                PayloadParcelable payload = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        code = com.facebook.appevents.m_2.y(parcel, header);
                    } else if (fieldId != 3) {
                        com.facebook.appevents.m_2.C(parcel, header);
                    } else {
                        payload = (PayloadParcelable) com.facebook.appevents.m_2.j(parcel, header,
                                PayloadParcelable.CREATOR);
                    }
                }
                com.facebook.appevents.m_2.p(parcel, end);
                return new ChannelRequest(code, payload);
            }
            // Kind 13 follows the kind 8 layout, a String at id 3, and returns a NamedParcel.
            case 13: {
                int end = com.facebook.appevents.m_2.E(parcel);
                int code = 0;
                String metadata = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        code = com.facebook.appevents.m_2.y(parcel, header);
                    } else if (fieldId != 3) {
                        com.facebook.appevents.m_2.C(parcel, header);
                    } else {
                        metadata = com.facebook.appevents.m_2.k(parcel, header);
                    }
                }
                com.facebook.appevents.m_2.p(parcel, end);
                return new NamedParcel(code, metadata);
            }
            // Same layout as kinds 3 and 4, with a ParcelFileDescriptor at id 3; only the result
            // class differs.
            case 14: {
                int end = com.facebook.appevents.m_2.E(parcel);
                int code = 0;
                ParcelFileDescriptor descriptor = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        code = com.facebook.appevents.m_2.y(parcel, header);
                    } else if (fieldId != 3) {
                        com.facebook.appevents.m_2.C(parcel, header);
                    } else {
                        descriptor = (ParcelFileDescriptor) com.facebook.appevents.m_2.j(parcel, header,
                                ParcelFileDescriptor.CREATOR);
                    }
                }
                com.facebook.appevents.m_2.p(parcel, end);
                return new DescriptorParcel(code, descriptor);
            }
            // Kind 15 reads one TaggedRecordParcel at id 3 through j, where kind 11 reads a list
            // of them.
            case 15: {
                int end = com.facebook.appevents.m_2.E(parcel);
                int code = 0;
                TaggedRecordParcel record = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        code = com.facebook.appevents.m_2.y(parcel, header);
                    } else if (fieldId != 3) {
                        com.facebook.appevents.m_2.C(parcel, header);
                    } else {
                        record = (TaggedRecordParcel) com.facebook.appevents.m_2.j(parcel, header,
                                TaggedRecordParcel.CREATOR);
                    }
                }
                com.facebook.appevents.m_2.p(parcel, end);
                return new DeviceEvent(code, record);
            }
            // Kind 16 reads four fields: an int at id 2, a String at id 3, bytes at id 4 through
            // f, and another String at id 5.
            case 16: {
                int end = com.facebook.appevents.m_2.E(parcel);
                int code = 0;
                String content = null;
                byte[] data = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        code = com.facebook.appevents.m_2.y(parcel, header);
                    } else if (fieldId == 3) {
                        content = com.facebook.appevents.m_2.k(parcel, header);
                    } else if (fieldId == 4) {
                        data = com.facebook.appevents.m_2.f(parcel, header);
                    } else if (fieldId != 5) {
                        com.facebook.appevents.m_2.C(parcel, header);
                    } else {
                        text = com.facebook.appevents.m_2.k(parcel, header);
                    }
                }
                com.facebook.appevents.m_2.p(parcel, end);
                // The constructor order is not the id order: the id 5 String goes third and the id
                // 4 bytes go last. Moving a field means changing both the id test and this
                // argument list.
                return new MessageEvent(code, content, text, data);
            }
            // Kind 17 has no int code at id 2. Here id 2 is a String, the int is at id 4 and a
            // boolean at id 5.
            case 17: {
                int end = com.facebook.appevents.m_2.E(parcel);
                String source = null;
                int type = 0;
                boolean flag = false;
                String linkUri = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        source = com.facebook.appevents.m_2.k(parcel, header);
                    } else if (fieldId == 3) {
                        linkUri = com.facebook.appevents.m_2.k(parcel, header);
                    } else if (fieldId == 4) {
                        type = com.facebook.appevents.m_2.y(parcel, header);
                    } else if (fieldId != 5) {
                        com.facebook.appevents.m_2.C(parcel, header);
                    } else {
                        flag = com.facebook.appevents.m_2.v(parcel, header);
                    }
                }
                com.facebook.appevents.m_2.p(parcel, end);
                // Arguments run in the order id 2, id 4, id 3, id 5. For example, ids 2 = "a", 3 =
                // "b" and 4 = 7 with no id 5 give ("a", 7, "b", false).
                return new TaggedRecordParcel(source, type, linkUri, flag);
            }
            // Kind 18 reads a ChannelHandle at id 3 through j and wraps it, with the code, in an
            // ObjectParcel.
            case 18: {
                int end = com.facebook.appevents.m_2.E(parcel);
                int code = 0;
                ChannelHandle handle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        code = com.facebook.appevents.m_2.y(parcel, header);
                    } else if (fieldId != 3) {
                        com.facebook.appevents.m_2.C(parcel, header);
                    } else {
                        handle = (ChannelHandle) com.facebook.appevents.m_2.j(parcel, header, ChannelHandle.CREATOR);
                    }
                }
                com.facebook.appevents.m_2.p(parcel, end);
                return new ObjectParcel(code, handle);
            }
            // Kinds 19 and 23 carry a single int at id 2. Every other id, including 3, goes to C,
            // and a parcel with no id 2 leaves the code at 0.
            case 19: {
                int end = com.facebook.appevents.m_2.E(parcel);
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        com.facebook.appevents.m_2.C(parcel, header);
                    } else {
                        code = com.facebook.appevents.m_2.y(parcel, header);
                    }
                }
                com.facebook.appevents.m_2.p(parcel, end);
                return new ClosingReason(code);
            }
            // Kind 20 reads Strings at ids 2 and 3 and a long at id 4 through z, which defaults to
            // 0L. The constructor takes them in id order.
            case 20: {
                int end = com.facebook.appevents.m_2.E(parcel);
                String metadata = null;
                long timestampMs = 0L;
                String level = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        metadata = com.facebook.appevents.m_2.k(parcel, header);
                    } else if (fieldId == 3) {
                        level = com.facebook.appevents.m_2.k(parcel, header);
                    } else if (fieldId != 4) {
                        com.facebook.appevents.m_2.C(parcel, header);
                    } else {
                        timestampMs = com.facebook.appevents.m_2.z(parcel, header);
                    }
                }
                com.facebook.appevents.m_2.p(parcel, end);
                return new TimedRecordParcel(metadata, level, timestampMs);
            }
            // Kind 21 repeats the int-plus-String layout of kinds 8 and 13 and returns an
            // IdNameParcel.
            case 21: {
                int end = com.facebook.appevents.m_2.E(parcel);
                int code = 0;
                String asset = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        code = com.facebook.appevents.m_2.y(parcel, header);
                    } else if (fieldId != 3) {
                        com.facebook.appevents.m_2.C(parcel, header);
                    } else {
                        asset = com.facebook.appevents.m_2.k(parcel, header);
                    }
                }
                com.facebook.appevents.m_2.p(parcel, end);
                return new IdNameParcel(code, asset);
            }
            // Same layout as kind 12; only the result class, NodeInfo, differs.
            case 22: {
                int end = com.facebook.appevents.m_2.E(parcel);
                int code = 0;
                PayloadParcelable info = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        code = com.facebook.appevents.m_2.y(parcel, header);
                    } else if (fieldId != 3) {
                        com.facebook.appevents.m_2.C(parcel, header);
                    } else {
                        info = (PayloadParcelable) com.facebook.appevents.m_2.j(parcel, header,
                                PayloadParcelable.CREATOR);
                    }
                }
                com.facebook.appevents.m_2.p(parcel, end);
                return new NodeInfo(code, info);
            }
            // Same single-int layout as kind 19, building a SingleIntParcel instead.
            case 23: {
                int end = com.facebook.appevents.m_2.E(parcel);
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        com.facebook.appevents.m_2.C(parcel, header);
                    } else {
                        code = com.facebook.appevents.m_2.y(parcel, header);
                    }
                }
                com.facebook.appevents.m_2.p(parcel, end);
                return new SingleIntParcel(code);
            }
            // Kind 24 is the only app layout whose first field is id 1: an int at id 1, an int at
            // id 2, and bytes at id 3 through f.
            case 24: {
                int end = com.facebook.appevents.m_2.E(parcel);
                int code = 0;
                byte[] data = null;
                int maxSize = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        code = com.facebook.appevents.m_2.y(parcel, header);
                    } else if (fieldId == 2) {
                        maxSize = com.facebook.appevents.m_2.y(parcel, header);
                    } else if (fieldId != 3) {
                        com.facebook.appevents.m_2.C(parcel, header);
                    } else {
                        data = com.facebook.appevents.m_2.f(parcel, header);
                    }
                }
                com.facebook.appevents.m_2.p(parcel, end);
                // Arguments run id 3, id 1, id 2. For example, ids 1 = 4 and 2 = 64 with no id 3
                // give (null, 4, 64).
                return new BytesParcel(data, code, maxSize);
            }
            // Kind 25 carries two ints at ids 2 and 3, both read through y, and either one stays 0
            // if missing.
            case 25: {
                int end = com.facebook.appevents.m_2.E(parcel);
                int code = 0;
                int count = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        code = com.facebook.appevents.m_2.y(parcel, header);
                    } else if (fieldId != 3) {
                        com.facebook.appevents.m_2.C(parcel, header);
                    } else {
                        count = com.facebook.appevents.m_2.y(parcel, header);
                    }
                }
                com.facebook.appevents.m_2.p(parcel, end);
                return new IntPairRecordParcel(code, count);
            }
            // Kind 26 reads an int at id 2, a long at id 3 through z, and at id 4 a list built by
            // TimedRecordParcel.CREATOR. Kind 20 reads the fields of one TimedRecordParcel.
            case 26: {
                int end = com.facebook.appevents.m_2.E(parcel);
                int code = 0;
                long timestamp = 0L;
                ArrayList records = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        code = com.facebook.appevents.m_2.y(parcel, header);
                    } else if (fieldId == 3) {
                        timestamp = com.facebook.appevents.m_2.z(parcel, header);
                    } else if (fieldId != 4) {
                        com.facebook.appevents.m_2.C(parcel, header);
                    } else {
                        records = com.facebook.appevents.m_2.o(parcel, header, TimedRecordParcel.CREATOR);
                    }
                }
                com.facebook.appevents.m_2.p(parcel, end);
                return new ServiceEvent(code, timestamp, records);
            }
            // Kind 27 reads bytes through w at ids 2 and 3 and a String at id 4. Both bytes
            // default to 0, and the constructor takes them before the String.
            case 27: {
                int end = com.facebook.appevents.m_2.E(parcel);
                byte firstByte = 0;
                String entryId = null;
                byte secondByte = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        firstByte = com.facebook.appevents.m_2.w(parcel, header);
                    } else if (fieldId == 3) {
                        secondByte = com.facebook.appevents.m_2.w(parcel, header);
                    } else if (fieldId != 4) {
                        com.facebook.appevents.m_2.C(parcel, header);
                    } else {
                        entryId = com.facebook.appevents.m_2.k(parcel, header);
                    }
                }
                com.facebook.appevents.m_2.p(parcel, end);
                return new ByteStringParcel(firstByte, secondByte, entryId);
            }
            // Kind 28 carries twelve fields at ids 2 through 13, so it switches on the id instead
            // of chaining ifs. Ids 3 to 8 and 13 are Strings, ids 9 to 12 are single bytes read
            // through w, and id 2 is the int code.
            case 28: {
                int end = com.facebook.appevents.m_2.E(parcel);
                int code = 0;
                byte adEnabled = 0;
                byte analyticsCollectionEnabled = 0;
                byte analyticsCollectionDeactivated = 0;
                byte adSupported = 0;
                String appName = null;
                String timestamp = null;
                String appId = null;
                String version = null;
                String versionCode = null;
                String marketingVersion = null;
                String payload = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            code = com.facebook.appevents.m_2.y(parcel, header);
                            break;
                        case 3:
                            appName = com.facebook.appevents.m_2.k(parcel, header);
                            break;
                        case 4:
                            timestamp = com.facebook.appevents.m_2.k(parcel, header);
                            break;
                        case 5:
                            appId = com.facebook.appevents.m_2.k(parcel, header);
                            break;
                        case 6:
                            version = com.facebook.appevents.m_2.k(parcel, header);
                            break;
                        case 7:
                            versionCode = com.facebook.appevents.m_2.k(parcel, header);
                            break;
                        case 8:
                            marketingVersion = com.facebook.appevents.m_2.k(parcel, header);
                            break;
                        case 9:
                            adEnabled = com.facebook.appevents.m_2.w(parcel, header);
                            break;
                        case 10:
                            analyticsCollectionEnabled = com.facebook.appevents.m_2.w(parcel, header);
                            break;
                        case 11:
                            analyticsCollectionDeactivated = com.facebook.appevents.m_2.w(parcel, header);
                            break;
                        case 12:
                            adSupported = com.facebook.appevents.m_2.w(parcel, header);
                            break;
                        case 13:
                            payload = com.facebook.appevents.m_2.k(parcel, header);
                            break;
                        // Ids outside 2 to 13 land here and leave every local at its starting
                        // value.
                        default:
                            com.facebook.appevents.m_2.C(parcel, header);
                            break;
                    }
                }
                com.facebook.appevents.m_2.p(parcel, end);
                // Arguments follow id order 2 through 13. Inserting a new field in the middle
                // would shift every later argument, so ids and parameters must be kept aligned.
                return new ConfigRecordParcel(code, appName, timestamp, appId, version, versionCode, marketingVersion,
                        adEnabled, analyticsCollectionEnabled, analyticsCollectionDeactivated, adSupported, payload);
            }
            // Every kind outside 0 to 28, negatives included, reaches this branch. It reads a
            // String array at id 1 through l, a CursorWindow array at id 2 through n, an int at id
            // 3, a Bundle at id 4 through e, and an int at id 1000.
            default: {
                int end = com.facebook.appevents.m_2.E(parcel);
                String[] columnNames = null;
                CursorWindow[] windows = null;
                Bundle metadata = null;
                int version = 0;
                int statusCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        columnNames = com.facebook.appevents.m_2.l(parcel, header);
                    } else if (fieldId == 2) {
                        windows = (CursorWindow[]) com.facebook.appevents.m_2.n(parcel, header, CursorWindow.CREATOR);
                    } else if (fieldId == 3) {
                        statusCode = com.facebook.appevents.m_2.y(parcel, header);
                    } else if (fieldId == 4) {
                        metadata = com.facebook.appevents.m_2.e(parcel, header);
                    } else if (fieldId != 1000) {
                        com.facebook.appevents.m_2.C(parcel, header);
                    } else {
                        version = com.facebook.appevents.m_2.y(parcel, header);
                    }
                }
                com.facebook.appevents.m_2.p(parcel, end);
                // The constructor takes the id 1000 int first, then ids 1, 2, 3 and 4, which
                // differs from the order the ids are tested in.
                DataHolder dataHolder = new DataHolder(version, columnNames, windows, statusCode, metadata);
                // Index the column names and compute the starting row of each cursor window.
                dataHolder.x = new Bundle();
                // The loop walks w, an array on the new holder rather than the local columnNames,
                // and puts each entry into x with its index. With entries {"a", "b"}, x maps a to
                // 0 and b to 1; a repeated entry keeps the later index, because putInt overwrites.
                int column = 0;
                while (true) {
                    String[] columns = dataHolder.w;
                    if (column >= columns.length) {
                        break;
                    }
                    dataHolder.x.putInt(columns[column], column);
                    column++;
                }
                // The windows are taken from y on the holder, and B gets one int slot per window.
                CursorWindow[] cursorWindows = dataHolder.y;
                dataHolder.B = new int[cursorWindows.length];
                int rowCount = 0;
                // Each slot of B records the running total before its window. offset is how far
                // that total already reaches past the window's start position, and only the rows
                // beyond it are added. Example: windows starting at 0 with 50 rows and at 40 with
                // 30 rows give B = {0, 50}, an offset of 10 for the second window, and a total of
                // 70.
                for (int i = 0; i < cursorWindows.length; i++) {
                    dataHolder.B[i] = rowCount;
                    int offset = rowCount - cursorWindows[i].getStartPosition();
                    rowCount += cursorWindows[i].getNumRows() - offset;
                }
                // C receives the final total. With an empty window array the loop never runs, so C
                // is 0 and B is empty.
                dataHolder.C = rowCount;
                return dataHolder;
            }
        }
    }

    /**
     * Allocates an array of the given size, typed as the class createFromParcel returns for this
     * kind, and falls back to DataHolder in the same way. Adding or renumbering a kind means
     * editing both switches together.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new IntPairParcel[size];
            case 1:
                return new ChannelEvent[size];
            case 2:
                return new ConnectionStatus[size];
            case 3:
                return new DataEvent[size];
            case 4:
                return new BatchEvent[size];
            case 5:
                return new FlagParcel[size];
            case 6:
                return new DualFlagParcel[size];
            case 7:
                return new RequestEvent[size];
            case 8:
                return new MetadataEvent[size];
            case 9:
                return new ConfigParcel[size];
            case 10:
                return new CapabilityEvent[size];
            case 11:
                return new AssetEvent[size];
            case 12:
                return new ChannelRequest[size];
            case 13:
                return new NamedParcel[size];
            case 14:
                return new DescriptorParcel[size];
            case 15:
                return new DeviceEvent[size];
            case 16:
                return new MessageEvent[size];
            case 17:
                return new TaggedRecordParcel[size];
            case 18:
                return new ObjectParcel[size];
            case 19:
                return new ClosingReason[size];
            case 20:
                return new TimedRecordParcel[size];
            case 21:
                return new IdNameParcel[size];
            case 22:
                return new NodeInfo[size];
            case 23:
                return new SingleIntParcel[size];
            case 24:
                return new BytesParcel[size];
            case 25:
                return new IntPairRecordParcel[size];
            case 26:
                return new ServiceEvent[size];
            case 27:
                return new ByteStringParcel[size];
            case 28:
                return new ConfigRecordParcel[size];
            default:
                return new DataHolder[size];
        }
    }
}
