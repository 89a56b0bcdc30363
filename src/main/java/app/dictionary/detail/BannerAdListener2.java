/*
 * Handles events for a banner built for an inline list container. On failure it passes the
 * container and its pending views to loadFallbackAd. On the other event it centres host.adLoader
 * inside the frame's body_layout, applies minHeight, styles the frame and appends it to the
 * container. That work happens only while host.adLoader exists and host.adLoading is still true.
 */
package app.dictionary.detail;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zallenix.ecdict.R;
import com.google.android.gms.ads.AdListener;

import java.util.ArrayList;

public final class BannerAdListener2 extends AdListener {
    public final WordPageFragment host;
    public final ViewGroup parent;
    public final int minHeight;
    public final LinearLayout container;
    public final ArrayList pendingViews;

    public BannerAdListener2(WordPageFragment host, ViewGroup parent, int minHeight, LinearLayout container, ArrayList pendingViews) {
        this.host = host;
        this.parent = parent;
        this.minHeight = minHeight;
        this.container = container;
        this.pendingViews = pendingViews;
    }

    @Override
    public final void c(e6.l_2 error) {
        Log.e("Native", "admob "+error);
        WordPageFragment parent = this.host;
        parent.loadFallbackAd(this.container, this.pendingViews);
    }

    @Override
    public final void f() {
        ViewGroup parent = this.parent;
        WordPageFragment host = this.host;
        e6.j_2 view = host.adLoader;
        if (view == null) return;
        view.getAdSize();
        if (!host.adLoading) return;

        // If the page became ad-free meanwhile, a() is called on the banner and it is dropped
        // instead of shown.
        if (host.isAdFree()) {
            host.adLoader.a();
            host.adLoader = null;
            host.adLoading = false;
            return;
        }

        try {
            RelativeLayout bodyLayout = (RelativeLayout) parent.findViewById(R.id.body_layout);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);


            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            bodyLayout.addView(host.adLoader, params);

            // Zero or negative minHeight leaves body_layout's minimum height unchanged.
            if (minHeight > 0) bodyLayout.setMinimumHeight(minHeight);
            bodyLayout.setVisibility(View.VISIBLE);

            host.styleAdLayout(parent);
            LinearLayout container = this.container;

            container.addView(parent);
            host.adLoading= false;
        } catch (Exception e) {
            e.printStackTrace();
            // adLoading is cleared on both the success and the exception path, so a failed insert
            // does not leave loading set.
            host.adLoading= false;
        }


    }
}
