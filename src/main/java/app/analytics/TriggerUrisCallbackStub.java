/*
 * Binder callback that receives a list of trigger URIs and hands it to a waiting thread through a
 * shared AtomicReference. K() decodes transaction 2 into a typed list and passes it to
 * onTriggerUris, which stores it and wakes any thread waiting on the reference; other transaction
 * codes return false.
 */
package app.analytics;

import android.os.Parcel;

import com.google.android.gms.internal.measurement.g6_2;
import com.google.android.gms.internal.measurement.h6_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TriggerUrisCallbackStub extends g6_2 implements TriggerUrisListener {
    public final AtomicReference reference;

    public TriggerUrisCallbackStub(EventService service, AtomicReference reference) {
        super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
        this.reference = reference;
    }

    public final boolean K(int code, Parcel parcel, Parcel reply) {
        // transaction 2 carries the list of trigger URIs
        if (code == 2) {
            ArrayList list = parcel.createTypedArrayList(TriggerUri.CREATOR);
            h6_2.d(parcel);
            onTriggerUris(list);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onTriggerUris(List list) {
        AtomicReference reference = this.reference;
        // Setting and notifying under the same lock means a thread waiting on the reference sees
        // the list when it wakes.
        synchronized (reference) {
            reference.set(list);
            reference.notifyAll();
        }
    }
}
