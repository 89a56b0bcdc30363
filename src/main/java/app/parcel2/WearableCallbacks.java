/*
 * Callback interface with a record notification and a status notification, fed by
 * WearableCallbacksStub.
 */
package app.parcel2;

import android.os.IInterface;

public interface WearableCallbacks extends IInterface {
   void onNotify(IntPairRecordParcel record);

   void onStatus();
}
