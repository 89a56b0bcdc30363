/*
 * Accumulates per-filter results for one app id and turns them into a d9_2 message. An instance
 * starts either from earlier state (two bitsets, a map of latest timestamps and a map whose single
 * values become one-element lists), marked complete, or empty and marked incomplete. applyEvent
 * folds one EventRecord at a time into the bitsets and the two timestamp maps, keyed by the filter
 * id taken from the record. buildProto then reads all of that state, together with any pending
 * w9_2, into a new message. Timestamps are stored after integer division by 1000.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.d9_2;
import com.google.android.gms.internal.measurement.f8_2;
import com.google.android.gms.internal.measurement.j9_2;
import com.google.android.gms.internal.measurement.w9_2;
import com.google.android.gms.internal.measurement.y9_2;
import com.google.android.gms.internal.measurement.z7_2;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class AudienceFilter {
    public final String appId;
    public final collection.HostState latestTimestamps;
    public final collection.HostState timestampLists;
    public final BitSet booleanFlags;
    public final BitSet nullFlags;
    public final boolean incomplete;
    public w9_2 pendingProto;
    public final ClientConfig client;

    /**
     * Restores earlier state. Each value of map2 is wrapped in its own one-element list, so later
     * applyEvent calls can append to it or replace it.
     */
    public AudienceFilter(ClientConfig clientConfig, String str, w9_2 proto, BitSet bitSet, BitSet bitSet2, collection.HostState map, collection.HostState map2) {
        this.client = clientConfig;
        this.appId = str;
        this.booleanFlags = bitSet;
        this.nullFlags = bitSet2;
        this.latestTimestamps = map;
        // A new map is needed here because timestampLists holds lists while map2 holds single Long
        // values.
        this.timestampLists = new collection.HostState(0);
        for (Integer num : (Iterable<Integer>) (collection.KeySet) map2.keySet()) {
            ArrayList arrayList = new ArrayList();
            arrayList.add((Long) map2.get(num));
            this.timestampLists.put(num, arrayList);
        }
        this.incomplete = false;
        this.pendingProto = proto;
    }

    /**
     * Starts with empty state and incomplete set to true. pendingProto stays null, so buildProto
     * leaves that field out.
     */
    public AudienceFilter(ClientConfig clientConfig, String str) {
        this.client = clientConfig;
        this.appId = str;
        this.incomplete = true;
        this.booleanFlags = new BitSet();
        this.nullFlags = new BitSet();
        this.latestTimestamps = new collection.HostState(0);
        this.timestampLists = new collection.HostState(0);
    }

    /**
     * The filter id decides which bit and which map entry this record updates. Kind 0 reads it
     * through z7_2; every other kind reads it through f8_2.
     */
    public void applyEvent(EventRecord record){
        int id = 0;
        switch (record.kind){
            case 0:
                id = ((z7_2) record.filter).u();
                break;
            default:
                id = ((f8_2) record.filter).u();
                break;
        }
        // This bit is set whenever evaluated is non-null, whatever its value.
        if (record.evaluated != null) {
            nullFlags.set(id, true);
        }
        if (record.outcome != null) {
            booleanFlags.set(id, record.outcome);
        }

        // The latest-timestamp map keeps only a strictly larger value. For example, a stored 7 is
        // replaced by 5,999 / 1000 = 5 only if 5 > 7, so here it is kept.
        if (record.firstTimestamp != null) {
            Integer num = id;
            collection.SimpleMap timestamps = latestTimestamps;
            Long l = (Long) timestamps.get(num);
            long longValue = record.firstTimestamp / 1000;
            if (l == null || longValue > l) {
                timestamps.put(num, longValue);
            }
        }

        // The list for this id is created on first use.
        if (record.timestamp != null) {
            Integer num2 = id;
            collection.SimpleMap lists = timestampLists;
            List list = (List) lists.get(num2);
            if (list == null) {
                ArrayList arrayList = new ArrayList();
                lists.put(num2, arrayList);
                list = arrayList;
            }
            // Kind 0 appends to the history, while any other kind clears the list first, so at
            // most one value remains for it.
            boolean clearExisting = true;
            switch (record.kind){
                case 0:
                    clearExisting = false;
                    break;
                default:
                    clearExisting = true;
                    break;
            }
            if (clearExisting) {
                list.clear();
            }

            com.google.android.gms.internal.measurement.x3.a();
            // With timestampDedupe on, a kind-0 filter whose z() is true also clears its list
            // before the new value is added.
            if (((MeasurementApp) this.client.app).settings.isFlagEnabled(this.appId, Flags.timestampDedupe)) {
                boolean signedProperty;
                switch (record.kind){
                    case 0:
                        signedProperty = ((z7_2) record.filter).z();
                        break;
                    default:
                        signedProperty = false;
                        break;
                }
                if (signedProperty) {
                    list.clear();
                }
            }

            com.google.android.gms.internal.measurement.x3.a();
            // With the flag on, a value already in the list is not added again. With the flag off,
            // duplicates such as 5 and 5 both stay.
            if (((MeasurementApp) this.client.app).settings.isFlagEnabled(this.appId, Flags.timestampDedupe)) {
                long longValue = record.timestamp / 1000;
                if (!list.contains(Long.valueOf(longValue))) {
                    list.add(Long.valueOf(longValue));
                    return;
                }
            } else {
                list.add(Long.valueOf(record.timestamp / 1000));
            }
        }
    }

    /**
     * The argument i is written with B(i). Every write to a builder's w is preceded by that
     * builder's b() call, and e() produces the finished message.
     */
    public d9_2 buildProto(int i) {
        d1_2 builder = d9_2.A();
        builder.b();
        ((d9_2) builder.w).B(i);
        boolean z = this.incomplete;
        builder.b();
        ((d9_2) builder.w).E(z);
        w9_2 proto = this.pendingProto;
        if (proto != null) {
            builder.b();
            ((d9_2) builder.w).D(proto);
        }
        d1_2 builder2 = w9_2.B();
        List booleanList = ProtoHelper.fromBitSet(this.booleanFlags);
        builder2.b();
        ((w9_2) builder2.w).F(booleanList);
        List nullList = ProtoHelper.fromBitSet(this.nullFlags);
        builder2.b();
        ((w9_2) builder2.w).D(nullList);
        collection.HostState timestamps = this.latestTimestamps;
        ArrayList arrayList = null;
        if (timestamps != null) {
            ArrayList arrayList2 = new ArrayList(timestamps.size);

            collection.KeySet keys = (collection.KeySet) timestamps.keySet();
            Iterator it = keys.iterator();
            while (it.hasNext()) {
                Integer num = (Integer) it.next();
                Long l = (Long) timestamps.get(num);
                // Ids whose stored timestamp is null produce no entry.
                if (l != null) {
                    d1_2 entryBuilder = j9_2.x();
                    entryBuilder.b();
                    ((j9_2) entryBuilder.w).y(num.intValue());
                    long longValue = l.longValue();
                    entryBuilder.b();
                    ((j9_2) entryBuilder.w).z(longValue);
                    arrayList2.add((j9_2) entryBuilder.e());
                }
            }
            arrayList = arrayList2;
        }
        if (arrayList != null) {
            builder2.b();
            ((w9_2) builder2.w).H(arrayList);
        }
        collection.HostState map = this.timestampLists;
        List listProtos;
        // When the map is null, an empty list is still passed to J.
        if (map == null) {
            listProtos = Collections.EMPTY_LIST;
        } else {
            ArrayList arrayList3 = new ArrayList(map.size);
            for (Integer num2 : (Iterable<Integer>) (collection.KeySet) map.keySet()) {
                d1_2 listBuilder = y9_2.y();
                listBuilder.b();
                ((y9_2) listBuilder.w).z(num2.intValue());
                List list = (List) map.get(num2);
                if (list != null) {
                    // The sort happens in place, so the filter's own stored list also ends up in
                    // ascending order.
                    Collections.sort(list);
                    listBuilder.b();
                    ((y9_2) listBuilder.w).A(list);
                }
                arrayList3.add((y9_2) listBuilder.e());
            }
            listProtos = arrayList3;
        }

        builder2.b();
        ((w9_2) builder2.w).J(listProtos);
        builder.b();
        ((d9_2) builder.w).C((w9_2) builder2.e());
        return (d9_2) builder.e();
    }
}
