/*
 * IInterface callback with one response method that takes a ResponseInfoParcel and one failure
 * method that takes no arguments.
 */
package ads;

import android.os.IInterface;

public interface AdResponseCallback extends IInterface {
    public void onAdResponse(ResponseInfoParcel responseInfoParcel);

    public void onAdFailure();
}
