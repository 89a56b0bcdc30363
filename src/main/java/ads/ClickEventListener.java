/*
 * Binder callback interface receiving the response info of a clicked ad.
 */
package ads;

import android.os.IInterface;

public interface ClickEventListener extends IInterface {
    void onAdClicked(ResponseInfoParcel responseInfoParcel);
}
