/*
 * Callback contract for ad lifecycle events; onAdLoaded is the only method that receives a
 * ResponseInfoParcel.
 */
package ads;

import android.os.IInterface;

public interface AdEventListener extends IInterface {
    public void onAdOpened();

    public void onAdImpression();

    public void onAdLeftApp();

    public void onAdLoaded(ResponseInfoParcel responseInfoParcel);

    public void onAdClicked();
}
