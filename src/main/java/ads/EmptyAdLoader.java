/*
 * Every overridden vn method here has no effect: A returns null and the other eight methods ignore
 * their arguments. J0 still takes the instance lock because it is synchronized, though its body is
 * empty.
 */
package ads;

import com.google.android.gms.internal.ads.qn;
import com.google.android.gms.internal.ads.vn;

public final class EmptyAdLoader
        extends vn {
    @Override
    public final q7.a_2 A(String paramString) {
        return null;
    }

    @Override
    public final void E() {
    }

    @Override
    public final void H2(q7.b_2 paramWrapper, int paramInt) {
    }

    @Override
    public final synchronized void J0(q7.a_2 paramWrapper) {
    }

    @Override
    public final void X2(qn paramListener) {
    }

    @Override
    public final void g1(q7.a_2 paramWrapper) {
    }

    @Override
    public final void i1(q7.a_2 paramWrapper) {
    }

    @Override
    public final void o2(q7.a_2 paramWrapper) {
    }

    @Override
    public final void t4(q7.a_2 paramWrapper, String paramString) {
    }
}
