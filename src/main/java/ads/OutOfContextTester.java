/*
 * Binder interface with one call taking a string and two q7.a_2 wrappers.
 */
package ads;

import android.os.IInterface;

public interface OutOfContextTester
        extends IInterface {
    void onOutOfContextTest(String paramString, q7.a_2 paramWrapper1, q7.a_2 paramWrapper2);
}
