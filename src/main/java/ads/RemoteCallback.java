/*
 * Binder interface with a single argument-free call, notifyEvent.
 */
package ads;

import android.os.IInterface;

public interface RemoteCallback
        extends IInterface {
    void notifyEvent();
}
