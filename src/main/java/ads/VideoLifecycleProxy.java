/*
 * Wraps a binder under the IVideoLifecycleCallbacks descriptor. Each method passes the parcel from
 * n1, with no arguments added, to K1 with its own code: 1 for start, 3 for pause and 4 for end.
 */
package ads;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.hh;

public final class VideoLifecycleProxy extends hh implements IInterface {
    public VideoLifecycleProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks", 0);
    }

    public final void onVideoStart() {
        K1(n1(), 1);
    }

    public final void onVideoEnd() {
        K1(n1(), 4);
    }

    public final void onVideoPause() {
        K1(n1(), 3);
    }
}
