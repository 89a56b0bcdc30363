/*
 * Binder interface with one call, onAppEvent, taking two strings.
 */
package ads;

import android.os.IInterface;

public interface AppEventListener
        extends IInterface {
    void onAppEvent(String paramString1, String paramString2);
}
