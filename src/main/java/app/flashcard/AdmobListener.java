/*
 * Relays AdMob ad lifecycle events to one of three handlers, picked by the mode given at
 * construction. Modes 0 and 1 serve a PhrasebookFragment and share its list of ad source names. A
 * failed load removes that source's name ("admob" in mode 0, "banner" in mode 1) and asks the
 * fragment to refresh with the names that remain. A successful load in mode 1 wraps the fragment's
 * banner in a card and adds it to the fragment's adapter. Mode 2 forwards click, close,
 * impression, open and failure events to the object held in target. Apart from load failure, an
 * event the mode does not list returns without effect.
 */
package app.flashcard;

import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zallenix.ecdict.R;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.internal.ads.de1;
import com.google.android.gms.internal.ads.jx0;
import com.google.android.gms.internal.ads.yr;

import app.ads.AdConfig;
import e6.l_2;
import j7.b0_2;
import r6.v_2;

import java.util.ArrayList;

public final class AdmobListener extends AdListener
{
    /**
     * Chooses the branch in every callback. The adapter constructor always sets 2; the fragment
     * constructor passes its argument through, and 0 and 1 are the values with their own branches.
     */
    public final int mode;
    /**
     * In modes 0 and 1 this is the fragment's list of ad source names; in mode 2 it is the
     * AbstractAdViewAdapter.
     */
    public final Object owner;
    /**
     * In modes 0 and 1 this is the PhrasebookFragment; in mode 2 it is the object that events are
     * forwarded to, cast to de1 where it is used.
     */
    public final Object target;


    public AdmobListener(AbstractAdViewAdapter adViewAdapter, v_2 bannerListener) {
        this.mode = 2;
        this.owner = adViewAdapter;
        this.target = bannerListener;
    }

    /**
     * The list reference is stored as given, so the removals in onAdFailedToLoad act on the
     * caller's own list.
     */
    public AdmobListener(PhrasebookFragment fragment, ArrayList list, int i) {
        this.mode = i;
        this.target = fragment;
        this.owner = list;
    }

    private final void releaseAd() {

    }

    @Override
    public void onAdClicked() {

        switch (this.mode) {
            default:
                return;
            case 2: {
                final de1 delegate = (de1) this.target;
                delegate.getClass();
                b0_2.d("#008 Must be called on the main UI thread.");
                final com.google.ads.mediation.a_2 mediationAdapter = (com.google.ads.mediation.a_2) delegate.x;
                // When y is null, the click is passed on only if x holds an adapter whose n flag
                // is set; otherwise a message is logged and nothing is forwarded. When y is
                // non-null, these checks are skipped.
                if ((jx0) delegate.y == null) {
                    if (mediationAdapter == null) {
                        p6.i.i("#007 Could not call remote method.", null);
                        return;
                    }
                    if (!mediationAdapter.n) {
                        p6.i.a("Could not call onAdClicked since setOverrideClickHandling is not set to true");
                        return;
                    }
                }
                p6.i.a("Adapter called onAdClicked.");
                // A RemoteException from the forwarded call is logged and swallowed, so this
                // callback never throws it.
                try {
                    ((yr) delegate.w).a();
                } catch (RemoteException obj) {
                    p6.i.i("#007 Could not call remote method.", obj);
                }
            }
        }
    }

    @Override
    public void onAdClosed() {

        switch (this.mode) {
            default:
                return;
            // Close events are forwarded with no adapter or flag checks, unlike clicks and
            // impressions.
            case 2: {
                final de1 delegate = (de1) this.target;
                delegate.getClass();
                b0_2.d("#008 Must be called on the main UI thread.");
                p6.i.a("Adapter called onAdClosed.");
                try {
                    ((yr) delegate.w).b();
                } catch (RemoteException obj) {
                    p6.i.i("#007 Could not call remote method.", obj);
                }
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(l_2 loadAdError) {

        switch (this.mode) {
            // Every mode other than 0 and 1, including 2, passes the error to h on the target.
            default: {
                ((de1) this.target).h(loadAdError);
                return;
            }
            /*
            admob exception
             */
            case 1: {
                ArrayList<String> list = (ArrayList) this.owner;
                PhrasebookFragment fragment = (PhrasebookFragment) this.target;
                // Mode 1 acts only while the fragment still marks a load in progress. A failure
                // that arrives after onAdLoaded has cleared adLoading is ignored.
                if (fragment.adLoading) {
                    Log.e("Native", "admob " + loadAdError);
                    // The refresh runs with the remaining names only; for example, ["admob",
                    // "banner"] becomes ["admob"].
                    list.remove("banner");
                    PhrasebookFragment.refreshAds(fragment, list);
                }
                return;
            }
            case 0: {
                Log.e("AdmobNativeAds", "onAdFailedToLoad" + loadAdError);
                ArrayList<String> list = (ArrayList) this.owner;
                // Mode 0 refreshes on every failure, with no loading check; for example, ["admob",
                // "banner"] becomes ["banner"].
                list.remove("admob");
                PhrasebookFragment.refreshAds((PhrasebookFragment) this.target, list);
            }
        }
    }

    @Override
    public void onAdImpression() {

        switch (this.mode) {
            default:
                return;
            case 2: {
                final de1 delegate = (de1) this.target;
                delegate.getClass();
                b0_2.d("#008 Must be called on the main UI thread.");
                final com.google.ads.mediation.a_2 mediationAdapter = (com.google.ads.mediation.a_2) delegate.x;
                // This is the same guard as onAdClicked, but it tests the adapter's m flag instead
                // of n.
                if ((jx0) delegate.y == null) {
                    if (mediationAdapter == null) {
                        p6.i.i("#007 Could not call remote method.", null);
                        return;
                    }
                    if (!mediationAdapter.m) {
                        p6.i.a("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
                        return;
                    }
                }
                p6.i.a("Adapter called onAdImpression.");
                try {
                    ((yr) delegate.w).j();
                } catch (RemoteException obj) {
                    p6.i.i("#007 Could not call remote method.", obj);
                }
            }
        }
    }

    @Override
    public void onAdLoaded() {

        switch (this.mode) {
            default:
                return;
            case 1: {
                PhrasebookFragment fragment = (PhrasebookFragment) this.target;
                // A callback that arrives with no banner view, or after loading has ended, does
                // nothing.
                if (fragment.bannerAd == null || !fragment.adLoading) return;
                try {
                    ViewGroup self = (ViewGroup) fragment.c().getLayoutInflater().inflate(R.layout.card_view_ad_admob_banner, null);
                    FrameLayout banner_layout = self.findViewById(R.id.banner_layout);
                    banner_layout.addView(fragment.bannerAd);
                    banner_layout.setVisibility(View.VISIBLE);
                    // The card's remove_ads button gets a QuizClickListener in mode 3.
                    self.findViewById(R.id.remove_ads).setOnClickListener(new QuizClickListener(fragment, 3));
                    fragment.adapter.addAdView(self);
                    // Clearing adLoading marks the load as done, so a later mode-1 failure
                    // callback does not refresh again.
                    fragment.adLoading = false;
                    return;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // If building the card fails for any reason, the load is still marked
                    // finished, so the fragment is not left waiting.
                    fragment.adLoading = false;
                }
            }
        }
    }

    @Override
    public void onAdOpened() {

        switch (this.mode) {
            default:
                return;
            case 2: {
                final de1 delegate = (de1) this.target;
                delegate.getClass();
                b0_2.d("#008 Must be called on the main UI thread.");
                p6.i.a("Adapter called onAdOpened.");
                try {
                    ((yr) delegate.w).i();
                } catch (RemoteException obj) {
                    p6.i.i("#007 Could not call remote method.", obj);
                }
                return;
            }
            // Mode 0 records opening the native ad as a "click" event, with label real_image and
            // value -1.
            case 0: {
                AdConfig.sendEvent(((PhrasebookFragment) this.target).c(), "admob_native_ads", "click", "real_image", -1);
            }
        }
    }
}
