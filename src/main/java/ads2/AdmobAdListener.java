/*
 * Reacts to AdMob events for the dictionary fragment's ad card, in a mode fixed at construction.
 * Mode 0 handles a native ad; mode 1 handles a banner. On a load failure the matching network name
 * is removed from the shared networks list, and DictionaryFragment.refreshAd is called with that
 * list so another network can be tried. In mode 1 a successful load puts owner.adView into an
 * inflated card, wires its remove-ads button, adds the card through cardAdapter and clears
 * owner.adLoading.
 */
package ads2;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ads.AdConfig;

import com.zallenix.ecdict.R;
import com.google.android.gms.ads.AdListener;

import admob.AdError2;

import java.util.ArrayList;

public final class AdmobAdListener extends AdListener {
    public final DictionaryFragment owner;

    public final ArrayList networks;
    public final int mode;

    public AdmobAdListener(final DictionaryFragment dictionaryFragment, final ArrayList arrayList,
                           final int i) {
        mode = i;
        owner = dictionaryFragment;
        networks = arrayList;
    }

    @Override
    public final void c(final AdError2 adError) {
        // Mode 0 always drops "admob". Any other mode drops "banner" only while owner.adLoading is
        // still true, so a failure that arrives after loading has ended triggers no retry.
        switch (mode) {
            case 0:
                Log.e("AdmobNativeAds", "onAdFailedToLoad" + adError);
                networks.remove("admob");
                DictionaryFragment.refreshAd(owner, networks);
                return;
            default:
                DictionaryFragment dictionaryFragment = owner;
                if (dictionaryFragment.adLoading) {
                    Log.e("Native", "admob " + adError);
                    networks.remove("banner");
                    DictionaryFragment.refreshAd(dictionaryFragment, networks);
                    return;
                }
        }
    }

    @Override
    public final void f() {
        switch (mode) {
            case 0:
                return;
            case 1:
                DictionaryFragment dictionaryFragment = owner;
                // Nothing is built when there is no banner view or the fragment is no longer
                // waiting for an ad.
                if (dictionaryFragment.adView == null || !dictionaryFragment.adLoading) {
                    return;
                }
                try {
                    ViewGroup inflate = (ViewGroup) dictionaryFragment.c().getLayoutInflater().inflate(R.layout.card_view_ad_admob_banner, null);
                    FrameLayout frameLayout = (FrameLayout)inflate.findViewById(R.id.banner_layout);
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the banner
                    // spans the card and keeps its own height.
                    frameLayout.addView(dictionaryFragment.adView, new FrameLayout.LayoutParams(-1, -2));
                    frameLayout.setVisibility(View.VISIBLE);
                    inflate.findViewById(R.id.remove_ads).setOnClickListener(new ActionClickListener(dictionaryFragment, 0));
                    dictionaryFragment.cardAdapter.h(inflate);
                    dictionaryFragment.adLoading = false;
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    // adLoading is cleared on both paths, so a failed inflate still ends the
                    // loading state.
                    dictionaryFragment.adLoading = false;
                    return;
                }
        }
    }

    @Override
    public final void n() {
        switch (mode) {
            case 0:
                // Only clicks in mode 0 are reported, as a click event in the admob_native_ads
                // category; other modes send nothing.
                AdConfig.sendEvent(owner.c(), "admob_native_ads", "click", "real_image", -1);
                return;
            default:
                return;
        }
    }
}
