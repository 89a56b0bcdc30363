/*
 * Bundles an enabled flag, an optional app-event listener and a raw binder into a Parcelable. The
 * constructor turns the incoming listener binder into a listener object, and writeToParcel turns
 * it back into a binder, so the listener always crosses the parcel as an IBinder. The value from
 * y_2.e0 is held until the closing y_2.g0 call, so every field write must sit between them.
 */
package ads.event;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import ads.AppEventListener;
import ads.AppEventListenerProxy;

import com.facebook.internal.y_2;
import com.google.android.gms.internal.ads.xh;

import parcel.BaseParcelable;

public final class AppEventParcel extends BaseParcelable {
    public static final Parcelable.Creator<AppEventParcel> CREATOR = new com.facebook.a_2(21);
    public final AppEventListener eventListener;
    public final boolean enabled;
    public final IBinder binder;

    public AppEventParcel(boolean enabled, IBinder listenerBinder, IBinder binder) {
        AppEventListener listener;
        this.enabled = enabled;

        if (listenerBinder != null) {
            // touches the stub class so that it is initialised
            int stubInit = xh.w;
            // A binder from this process that already implements AppEventListener is used
            // directly. Any other binder, including a remote one for which queryLocalInterface
            // returns null, is wrapped in AppEventListenerProxy.
            IInterface iface = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            listener = (iface instanceof AppEventListener) ?
                    (AppEventListener) iface :
                    new AppEventListenerProxy(listenerBinder);
        } else {
            listener = null;
        }

        this.eventListener = listener;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = y_2.e0(parcel, 20293);
        y_2.d0(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);

        IInterface listener = this.eventListener;
        // A null listener passes null instead of calling asBinder. This mirrors the null case in
        // the constructor, so a round trip keeps the listener absent.
        y_2.T(parcel, 2, listener == null ? null : listener.asBinder());

        y_2.T(parcel, 3, this.binder);
        y_2.g0(parcel, start);
    }
}
