/*
 * Answers every ov call with a fixed result. Setters ignore their input, b returns a new empty
 * Bundle, d returns false, p returns 0, i returns an empty string, and h, j and l return null.
 * Only G0 and U0 act: each passes a message about missing or outdated Google Play services to
 * p6.i.c and posts a type-1 BookmarkLoader to p6.d_2.b, which later calls x(1) on the supplied
 * callback.
 */
package ads;

import android.os.Bundle;

import com.google.android.gms.internal.ads.cw;
import com.google.android.gms.internal.ads.mv;
import com.google.android.gms.internal.ads.ov;
import com.google.android.gms.internal.ads.tv_2;
import com.google.android.gms.internal.ads.xv;
import com.google.android.gms.internal.ads.yv;

import ads.d3;
import ads.q1_2;
import ads.s1_2;
import ads.x1_2;

public final class EmptyAdManager
        extends ov {
    @Override
    public final void E3(cw paramOptions) {
    }

    @Override
    public final void G0(d3 paramRequest, xv paramCallback) {
        p6.i.c("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // The callback is reached only through the posted BookmarkLoader, which checks it for
        // null.
        p6.d_2.b.post(new BookmarkLoader(paramCallback, 1));
    }

    @Override
    public final void O3(boolean paramBoolean) {
    }

    @Override
    public final void U0(d3 paramRequest, xv paramCallback) {
        p6.i.c("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Same path as G0, so both request calls end in the same x(1) call on the callback.
        p6.d_2.b.post(new BookmarkLoader(paramCallback, 1));
    }

    @Override
    public final void X0(yv paramListener) {
    }

    @Override
    public final Bundle b() {
        return new Bundle();
    }

    @Override
    public final void c4(q7.a_2 paramWrapper) {
    }

    @Override
    public final boolean d() {
        return false;
    }

    @Override
    public final void f0(long paramLong) {
    }

    @Override
    public final x1_2 h() {
        return null;
    }

    @Override
    public final String i() {
        return "";
    }

    @Override
    public final mv j() {
        return null;
    }

    @Override
    public final void j1(q7.a_2 paramWrapper, boolean paramBoolean) {
    }

    @Override
    public final void k2(tv_2 paramHandler) {
    }

    @Override
    public final String l() {
        return null;
    }

    @Override
    public final void m3(q1_2 paramBinder) {
    }

    @Override
    public final long p() {
        return 0L;
    }

    @Override
    public final void x1(s1_2 paramObserver) {
    }
}
