/*
 * Runs a thread, started by the constructor, that waits up to timeoutMillis for doneLatch to be
 * counted down. If the wait times out or is interrupted, it calls onTimeout on the target and sets
 * timedOut. The target is held weakly, so a collected target gets no callback and timedOut stays
 * false.
 */
package app.timeout;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimeoutWatcher extends Thread {
    public final CountDownLatch doneLatch;

    public final long timeoutMillis;

    public final WeakReference targetRef;

    public boolean timedOut;

    public TimeoutWatcher(final TimeoutTarget t, final long timeout) {
        this.targetRef = new WeakReference(t);
        this.timeoutMillis = timeout;
        this.doneLatch = new CountDownLatch(1);
        this.timedOut = false;
        // start comes after every field is set, so run never sees them unassigned.
        start();
    }

    public void run() {
        final Reference trf = targetRef;
        try {
            if (!doneLatch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
                final TimeoutTarget t = (TimeoutTarget) trf.get();
                if (t != null) {
                    t.onTimeout();
                    timedOut = true;
                }
            }
        } catch (final InterruptedException e) {
            final TimeoutTarget t2 = (TimeoutTarget) trf.get();
            if (t2 != null) {
                t2.onTimeout();
                timedOut = true;
            }
        }
    }
}
