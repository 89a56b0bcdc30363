/*
 * Answers every settings call with a fixed result. Setters ignore their input, h returns false, j
 * returns 1.0, k returns an empty list and l returns an empty string. Its one piece of state is
 * the listener stored by r4. After passing a message to p6.i.c, a posts a type-0 BookmarkLoader,
 * and that task later reads the listener and calls Q1 with an empty list.
 */
package ads;

import com.google.android.gms.internal.ads.fq;
import com.google.android.gms.internal.ads.tr;

import java.util.Collections;
import java.util.List;

import ads.f1_2;
import ads.p1_2;
import ads.y2_2;

public final class StubAdsService
        extends f1_2 {
    /**
     * Null until r4 runs. BookmarkLoader type 0 reads it only when the posted task runs, so the
     * listener must be set by then to be told.
     */
    public fq listener;

    @Override
    public final void B0(boolean paramBoolean) {
    }

    @Override
    public final void B3(q7.a_2 paramWrapper, String paramString) {
    }

    @Override
    public final void J1() {
    }

    @Override
    public final void S3(q7.a_2 paramWrapper, String paramString) {
    }

    @Override
    public final void Y(String paramString) {
    }

    @Override
    public final void a() {
        p6.i.c("The initialization is not processed because MobileAdsSettingsManager is not created successfully.");
        // Passing this rather than the listener means a listener set by r4 after a, but before the
        // posted task runs, is still notified.
        p6.d_2.b.post(new BookmarkLoader(this, 0));
    }

    @Override
    public final void a0(String paramString) {
    }

    @Override
    public final void b3(String paramString) {
    }

    @Override
    public final void g0(boolean paramBoolean) {
    }

    @Override
    public final boolean h() {
        return false;
    }

    @Override
    public final float j() {
        return 1.0F;
    }

    @Override
    public final List k() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public final String l() {
        return "";
    }

    @Override
    public final void o1(y2_2 paramConfiguration) {
    }

    @Override
    public final void q2(tr paramObserver) {
    }

    @Override
    public final void r1(float paramFloat) {
    }

    @Override
    public final void r4(fq paramListener) {
        // Replaces any earlier listener, and a null argument clears it, so the posted task then
        // does nothing.
        this.listener = paramListener;
    }

    @Override
    public final void w1(p1_2 paramCallback) {
    }

    @Override
    public final void z() {
    }
}
