/*
 * Runs one pre-draw check that decides whether an ad fits below the visible tab's content, then
 * either keeps the shown ad, shows a loaded pending one, hides the ad area, or starts a request.
 * It reads and updates shared fragment state: bannerSlot, currentIndex and pendingIndex,
 * pendingWord, pendingAdHolder and currentAdHolder. "Admob" or "Facebook" takes the native path,
 * where AdLoadListener or FacebookAdListener later mark the pending slot loaded and call
 * refreshAds. Any other non-empty network name takes the banner path, which sizes the ad from
 * leftover height. Returning false cancels a draw right after an ad is attached.
 */
package app.dictionary.detail;

import app.ui.delegate.CarouselUpdateTask;

import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import callbacks.NativeAdLoadedHandler;
import com.zallenix.ecdict.ActivityClass;
import com.zallenix.ecdict.R;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.internal.ads.kl;
import com.google.android.gms.internal.ads.kn;
import com.google.android.gms.internal.ads.mm;
import com.google.android.gms.internal.ads.ze0;

import java.util.ArrayList;

import common.AppState;
import app.ads.AppUtils;
import ads.e2_2;
import ads.f2_2;
import ads.f3_2;

/**
 * Holds the fragment, the view whose observer it was registered on, and the container it was
 * registered for; if that container is no longer the banner slot, the check does nothing.
 */
public final class AdPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final WordPageFragment host;
    public final View view;
    public final FrameLayout container;

    public AdPreDrawListener(WordPageFragment host, View view, FrameLayout container) {
        this.host = host;
        this.view = view;
        this.container = container;
    }

    @Override
    public final boolean onPreDraw() {
        // Removing itself first makes this a one-shot check, so each later evaluation needs a
        // freshly registered listener.
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        WordPageFragment fragment = this.host;
        // If the fragment has swapped its banner slot since registration, drawing proceeds
        // untouched.
        if (fragment.bannerSlot != this.container) {
            return true;
        }
        // Cleared before any later return, so every path past the slot check leaves layoutPending
        // false.
        fragment.layoutPending = false;

        // Only adState 0 does ad work; any other value falls through to the final return true.
        if (fragment.adState == 0) {
            if (fragment.isAdFree()) {
                fragment.hideAds();
            } else {
                int currentTab = fragment.viewPager.getCurrentItem();
                // A tab change bumps currentIndex, which stops the shown ad from matching this tab
                // by index. It also drops the pending request, the chosen network and shownWords.
                if (currentTab != fragment.lastTab) {
                    fragment.lastTab = currentTab;
                    fragment.currentIndex++;
                    fragment.clearPendingAd();
                    fragment.pendingWord = null;
                    fragment.shownWords.clear();
                }
                int position = fragment.viewPager.getCurrentItem();
                ArrayList list = fragment.tabViews;
                LinearLayout pad = null;
                // Maps the visible page to its scroll content; unknown pages, or positions past
                // the list, leave pad null and skip all ad logic.
                if (list != null && position < list.size()) {
                    View view = (View) fragment.tabViews.get(position);
                    if (view == fragment.definitionPage) {
                        pad = fragment.definitionScrollView;
                    } else if (view == fragment.grammarPage) {
                        pad = fragment.grammarScrollView;
                    } else if (view == fragment.examplePage) {
                        pad = fragment.exampleScrollView;
                    } else if (view == fragment.synonymPage) {
                        pad = fragment.synonymScrollView;
                    } else if (view == fragment.classifierPage) {
                        pad = fragment.classifierScrollView;
                    }
                }
                if (pad != null && pad.getChildCount() != 0) {
                    // Falls back to the pager's inner width when the pad has not been laid out
                    // yet; e.g. a 1080px pager with 24px padding on each side gives 1032.
                    int padWidth = pad.getWidth() > 0 ? pad.getWidth() : fragment.viewPager.getWidth() - fragment.viewPager.getPaddingLeft() - fragment.viewPager.getPaddingRight();
                    if (padWidth > 0) {
                        float dp = fragment.h().getDisplayMetrics().density;
                        int slotWidth = fragment.rootView.getWidth();
                        int slotHeight = fragment.rootView.getHeight();
                        // paddedView may already carry ad padding, so its saved original
                        // paddedBottom is the baseline instead of its current padding.
                        int defaultBottom = (pad == fragment.paddedView) ? fragment.paddedBottom : pad.getPaddingBottom();

                        int[] wLoc = new int[2];
                        fragment.rootView.getLocationOnScreen(wLoc);
                        int wBottom = wLoc[1] + slotHeight;

                        int effectiveBottom = defaultBottom;
                        int[] buttonIds = new int[]{R.id.floatingActionButton, R.id.changeButton};
                        // Each visible floating button forces the bottom reserve to reach past its
                        // top edge plus 4dp. E.g. root bottom 2000, button top 1850,
                        // translationOffset 0 and density 2.5 give 150 + 10 = 160px, kept only if
                        // above the baseline.
                        for (int id : buttonIds) {
                            View fab = fragment.c().findViewById(id);
                            if (fab != null && fab.isShown()) {
                                if (fab.getHeight() > 0) {
                                    int[] loc = new int[2];
                                    fab.getLocationOnScreen(loc);
                                    int overlap = wBottom - loc[1] - fragment.translationOffset;
                                    int padRequired = overlap + Math.round(dp * 4.0f);
                                    if (padRequired > effectiveBottom) effectiveBottom = padRequired;
                                }
                            }
                        }

                        // 1073741824 is MeasureSpec.EXACTLY and 0 is UNSPECIFIED, so the pad is
                        // measured at its real width with unlimited height to get its natural
                        // height.
                        int dynamicWidthSpec = View.MeasureSpec.makeMeasureSpec(padWidth, 1073741824);
                        int wrapHeightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                        pad.measure(dynamicWidthSpec, wrapHeightSpec);
                        // The current bottom padding is subtracted so previously added ad padding
                        // is not counted as content.
                        int descHeight = pad.getMeasuredHeight() - pad.getPaddingBottom();
                        // requestLayout makes the next layout pass measure normally, replacing
                        // this off-cycle measurement.
                        pad.requestLayout();

                        // Space left for an ad is root height minus the bottom reserve minus the
                        // content, clamped at zero; e.g. 2000 - 160 - 1200 = 640px.
                        int maxAdH = Math.max(0, (slotHeight - effectiveBottom) - descHeight);

                        // A null pendingWord means no network has been chosen for this tab yet. An
                        // empty name, set here or after a failed fit below, skips all further ad
                        // work until it is reset.
                        if (fragment.pendingWord == null) {
                            fragment.pendingWord = fragment.nextAdNetwork(null);
                            if (fragment.pendingWord.isEmpty()) {
                                fragment.hideAds();
                            }
                        }

                        if (!fragment.pendingWord.isEmpty()) {
                            if ("Admob".equalsIgnoreCase(fragment.pendingWord) || "Facebook".equalsIgnoreCase(fragment.pendingWord)) {
                                int exactSpec = View.MeasureSpec.makeMeasureSpec(slotWidth, 1073741824);
                                int unspecSpec = View.MeasureSpec.makeMeasureSpec(0, 0);

                                AdSlot current = fragment.currentAdHolder;
                                // An ad already shown for this tab index is re-measured at the
                                // root width. If it still fits, its height is synced; otherwise
                                // ads are hidden and pendingWord is emptied so this check stops
                                // trying for the tab.
                                if (fragment.pendingIndex == fragment.currentIndex && current != null) {
                                    current.view.measure(exactSpec, unspecSpec);
                                    int actualAdH = current.view.getMeasuredHeight();
                                    if (actualAdH <= maxAdH) {
                                        ViewGroup.LayoutParams lp = current.view.getLayoutParams();
                                        if (lp.height != actualAdH) {
                                            lp.height = actualAdH;
                                            current.view.setLayoutParams(lp);
                                        }
                                        fragment.setPaddedBottom(pad, defaultBottom, effectiveBottom);
                                    } else {
                                        fragment.hideAds();
                                        fragment.pendingWord = "";
                                    }
                                    return true;
                                }

                                AdSlot pending = fragment.pendingAdHolder;
                                // A loaded pending native ad is shown only if its measured height
                                // fits; false cancels this draw so the next pass includes the ad.
                                if (pending != null && pending.loaded) {
                                    pending.view.measure(exactSpec, unspecSpec);
                                    if (pending.view.getMeasuredHeight() <= maxAdH) {
                                        fragment.showAd(pending);
                                        fragment.setPaddedBottom(pad, defaultBottom, effectiveBottom);
                                        return false; // Ad attached; cancel this draw pass
                                    } else {
                                        fragment.hideAds();
                                        fragment.pendingWord = "";
                                        return true;
                                    }
                                }

                                // Native ads need at least 220dp on large screens or 180dp
                                // otherwise; e.g. at density 2.0 that is 440px or 360px.
                                if (maxAdH < Math.round(dp * (ActivityClass.isLarge ? 220 : 180))) {
                                    fragment.hideAds();
                                    fragment.pendingWord = "";
                                    return true;
                                }

                                // If the ad in the slot is now taller than the space left, the
                                // slot is collapsed. paddedView gets its original bottom padding
                                // back and is cleared, marking nothing as padded.
                                View bv = fragment.bannerSlot.getChildAt(0);
                                if (bv != null && bv.getHeight() > maxAdH) {
                                    fragment.bannerSlot.setVisibility(View.GONE);
                                    fragment.setAdAreaHeight(0);
                                    if (fragment.paddedView != null) {
                                        fragment.paddedView.setPaddingRelative(fragment.paddedView.getPaddingStart(), fragment.paddedView.getPaddingTop(), fragment.paddedView.getPaddingEnd(), fragment.paddedBottom);
                                        fragment.paddedView = null;
                                    }
                                } else {
                                    if (fragment.currentAdHolder != null) {
                                        fragment.setPaddedBottom(pad, defaultBottom, effectiveBottom);
                                    }
                                }

                                // A new slot becomes pendingAdHolder before loading starts, so
                                // callbacks can compare against it and ignore results for slots
                                // that were replaced since.
                                if (pending == null) {
                                    AdSlot slot = new AdSlot(fragment.pendingWord, null, 0);
                                    fragment.pendingAdHolder = slot;
                                    try {
                                        if ("Admob".equalsIgnoreCase(fragment.pendingWord)) {
                                            e6.d_2 ldr = new e6.d_2(fragment.c(), AppUtils.getAdUnitId("Admob", fragment.i(R.string.admob_api_key)));
                                            ldr.b(new NativeAdLoadedHandler(3, fragment, slot));
                                            int fl = AppState.hasUpdate ? 2 : 3;
                                            try {
                                                ldr.b.g4(new kn(4, false, -1, false, fl, null, false, 0, 0, false, 1 - 1));
                                            } catch (RemoteException ex) {
                                                p6.i.g("Failed to specify native ad options", ex);
                                            }

                                            // Mode 0 sends every load failure straight to
                                            // onAdFailed for this slot.
                                            ldr.c(new AdLoadListener(fragment, slot, 0));
                                            e6.e_2 req = ldr.a();
                                            e2_2 ab = new e2_2();
                                            ab.d.add("YOUR_TEST_DEVICE_ID");
                                            f2_2 reqObj = new f2_2(ab);
                                            Context context = req.a;
                                            kl.a(context);
                                            if (((Boolean) mm.c.v()).booleanValue() && ((Boolean) k6.r_2.e.c.a(kl.Nc)).booleanValue()) {
                                                p6.b_2.b.execute(new ze0(22, req, reqObj));
                                            } else {
                                                try {
                                                    req.b.q4(f3_2.a(context, reqObj));
                                                } catch (RemoteException ex) {
                                                    p6.i.d("Failed to load ad.", ex);
                                                }
                                            }
                                        } else {
                                            // Any name reaching here is "Facebook". The loader is
                                            // kept as the slot's releaseTask, and
                                            // FacebookAdListener mode 0 builds the slot's view
                                            // once the ad loads.
                                            NativeAdBase fb = new NativeBannerAd(fragment.c(), AppUtils.getAdUnitId("Facebook", fragment.i(R.string.facebook_word_api_key)));
                                            slot.releaseTask = new CarouselUpdateTask(fb, 18);
                                            FacebookAdListener listener = new FacebookAdListener(fragment, slot, fb, 0);
                                            fb.loadAd(fb.buildLoadAdConfig()
                                                    .withAdListener(listener)
                                                    .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                                                    .build());
                                        }
                                    } catch (RuntimeException ex) {
                                        // A RuntimeException while building or starting either
                                        // request counts as a failure of this slot.
                                        fragment.onAdFailed(slot);
                                    }
                                }
                                // Drawing continues, and the load callbacks call refreshAds once
                                // the slot is marked loaded.
                                return true;
                            }

                                // Banner path: the banner frame is inflated unattached so its own
                                // height can be measured at the root width. The same frame becomes
                                // the slot's view if a new request is made.
                                LayoutInflater inflater = fragment.f0;
                                if (inflater == null) {
                                    inflater = fragment.x(null);
                                    fragment.f0 = inflater;
                                }
                                ViewGroup probe = (ViewGroup) inflater.inflate(R.layout.ad_admob_banner, fragment.bannerSlot, false);
                                int exactWidthSpec = View.MeasureSpec.makeMeasureSpec(slotWidth, 1073741824);
                                int probeHeightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                                probe.measure(exactWidthSpec, probeHeightSpec);
                                int probeH = probe.getMeasuredHeight();

                                int calSlotW = slotWidth - probe.getPaddingStart() - probe.getPaddingEnd();
                                int dpW = (int) (calSlotW / dp);
                                int requestW = calSlotW;
                                // Side padding is dropped if it pushes the width under 320dp while
                                // the full width is at least 320dp; e.g. 360dp minus 24dp per side
                                // is 312dp, so the full 360dp is requested.
                                if (dpW < 320 && (int) (slotWidth / dp) >= 320) {
                                    probe.setPaddingRelative(0, probe.getPaddingTop(), 0, probe.getPaddingBottom());
                                    requestW = slotWidth;
                                }

                                // The ad's own height excludes the frame's height, capped at 400dp
                                // on large screens.
                                int allowedAdH = Math.max(0, maxAdH - probeH);
                                if (ActivityClass.isLarge) {
                                    allowedAdH = Math.min(allowedAdH, (int) (400 * dp));
                                }

                                int reqWDP = (int) (requestW / dp);
                                int reqHDP = (int) (allowedAdH / dp);
                                // Heights under 50dp or widths under 320dp set reqHDP to 0, which
                                // selects the fixed AdSize.i_2 instead of a custom size; e.g.
                                // 640px at density 2.5 gives 256dp, which keeps a custom size.
                                if (reqHDP < 50 || reqWDP < 320) reqHDP = 0;

                                AdSize target = reqHDP <= 0 ? AdSize.i_2 : AdSize.c(reqWDP, reqHDP);

                                // isLoaded needs target.d to be at most requestW, and AdSize.i_2.b
                                // plus the frame height and bottom reserve to stay under the root
                                // height; it gates both showing and padding below.
                                boolean isLoaded = (target.d(fragment.c()) <= requestW) && (AdSize.i_2.b(fragment.c()) + (probeH + effectiveBottom) < slotHeight);
                                // isCached means the ad shown for this same tab index already has
                                // the chosen size and height, so no new request is needed.
                                boolean isCached = (fragment.pendingIndex == fragment.currentIndex) && (target.equals(fragment.adSize)) && (fragment.adHeight == reqHDP);
                                View bv = fragment.bannerSlot.getChildAt(0);
                                // isTall marks a shown, non-matching ad that is taller than the
                                // space left and so must be removed.
                                boolean isTall = !isCached && (bv != null) && (bv.getHeight() > maxAdH);

                                if (!isLoaded || isTall) {
                                    fragment.bannerSlot.setVisibility(View.GONE);
                                    fragment.setAdAreaHeight(0);
                                    if (fragment.paddedView != null) {
                                        fragment.paddedView.setPaddingRelative(fragment.paddedView.getPaddingStart(), fragment.paddedView.getPaddingTop(), fragment.paddedView.getPaddingEnd(), fragment.paddedBottom);
                                        fragment.paddedView = null;
                                    }
                                }

                                boolean shown = false;
                                if (isCached) {
                                    fragment.clearPendingAd();
                                } else {
                                    AdSlot cached = fragment.pendingAdHolder;
                                    boolean isPreloaded;
                                    // A pending slot with the same size and height is reused; it
                                    // is shown only once loaded and fitting, otherwise it is left
                                    // to finish loading.
                                    if (cached != null && target.equals(cached.size) && reqHDP == cached.heightDp) {
                                        isPreloaded = true;
                                    } else {
                                        isPreloaded = false;
                                    }

                                    if (isPreloaded) {
                                        if (cached.loaded && isLoaded) {
                                            fragment.showAd(cached);
                                            shown = true;
                                        }
                                    } else {
                                        // A mismatched pending request is cleared before a new
                                        // banner is built; an empty configured unit id falls back
                                        // to the ad_bannar_id string.
                                        fragment.clearPendingAd();
                                        String adId = AppUtils.getAdUnitId("Banner", fragment.i(R.string.test_ad_banner_id));
                                        e6.h_2 view = new e6.h_2(fragment.c());
                                        view.setAdUnitId(adId.isEmpty() ? fragment.i(R.string.ad_bannar_id) : adId);
                                        view.setAdSize(target);

                                        AdSlot slot = new AdSlot(fragment.pendingWord, target, reqHDP);
                                        slot.adView = view;
                                        slot.view = probe;
                                        slot.releaseTask = new CarouselUpdateTask(view, 19);
                                        fragment.pendingAdHolder = slot;

                                        ViewGroup layout = (RelativeLayout) probe.findViewById(R.id.body_layout);
                                        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(-2, -2);
                                        // 13 is RelativeLayout.CENTER_IN_PARENT and -2 is
                                        // WRAP_CONTENT, which centres the banner inside
                                        // body_layout.
                                        rlp.addRule(13);
                                        layout.addView(view, rlp);
                                        fragment.styleAdLayout(probe);

                                        // Mode 1 acts only while this slot is still pending, so a
                                        // superseded banner's callbacks change nothing.
                                        view.setAdListener(new AdLoadListener(fragment, slot, 1));
                                        e6.f_2 ab = new e6.f_2(1);
                                        view.b(new e6.g_2(ab));
                                    }
                                }

                                // Padding is applied only when the size fits and an ad is shown,
                                // and not when the shown ad was just removed as too tall unless a
                                // replacement was attached. An attached ad cancels this draw.
                                if (isLoaded && fragment.currentAdHolder != null && (!isTall || shown)) {
                                    fragment.setPaddedBottom(pad, defaultBottom, effectiveBottom);
                                    return !shown; // Cancel this draw pass when an ad was attached
                                }
                        }
                    }
                }
            }
        }
        // All remaining paths let the draw proceed.
        return true;
    }
}
