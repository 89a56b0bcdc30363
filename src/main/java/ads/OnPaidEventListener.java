/*
 * Binder interface delivering ad value reports and answering a yes-or-no hasPaidEvent query.
 */
package ads;

import android.os.IInterface;

public interface OnPaidEventListener extends IInterface {
    void onPaidEvent(AdValueParcel adValue);

    boolean hasPaidEvent();
}
