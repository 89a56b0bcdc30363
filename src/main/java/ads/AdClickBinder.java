/*
 * Receives click callbacks under the IAdClickListener descriptor and forwards them to an
 * AdFinishListener: u4 maps code 1 to onAdFinished, which calls the held listener.
 */
package ads;

import android.os.Parcel;

import com.google.android.gms.internal.ads.ih;

public final class AdClickBinder extends ih implements AdFinishCallback {
    /**
     * Set once in the constructor; a null value would throw on the first onAdFinished.
     */
    public final AdFinishListener listener;

    public AdClickBinder(AdFinishListener listener) {
        super(
                "com.google.android.gms.ads.internal.client.IAdClickListener");
        this.listener = listener;
    }

    @Override
    public final void onAdFinished() {
        listener.onAdFinished();
    }


    // Only transaction code 1 is handled; it invokes onAdFinished.
    @Override
    public final boolean u4(int code, Parcel parcel, Parcel parcel2) {
        if (code == 1) {
            onAdFinished();
            parcel2.writeNoException();
            return true;
        } else {
            return false;
        }
    }
}
