package app.dictionary.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.webkit.WebViewDatabase;
import android.widget.LinearLayout;

import com.zallenix.dictionary.definition.WordPage;
import com.zallenix.ecdict.ActivityClass;
import com.zallenix.ecdict.R;
import com.google.android.gms.ads.AdSize;

import java.util.ArrayList;

import app.ads.AppUtils;

/**
 * After the first layout, sizes and requests an adaptive banner for the definition page, then
 * hands the result to BannerAdListener2.
 */
public final class BannerSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WordPageFragment host;
    public final View view;
    public final LinearLayout container;
    public final ArrayList items;

    public BannerSizeListener(WordPageFragment host, View view, LinearLayout container, ArrayList items) {
        this.host = host;
        this.view = view;
        this.container = container;
        this.items = items;
    }

    @Override
    public final void onGlobalLayout() {
        // Runs once per registration.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(
                this);
        // Only continue while the activity is attached and a banner is still wanted.
        WordPageFragment fragment = this.host;
        if (fragment.c() == null || ! fragment.adLoading
                ) return;
        LayoutInflater inflater = fragment.c()
                .getLayoutInflater();
        ViewGroup bannerAdLayout = (ViewGroup) inflater.inflate( R.layout.ad_admob_banner, this.container, false);
        int maxAdHeight = 0;

        ViewParent parent = null;
        View summaryView = fragment.definitionPage.findViewById(R.id.definition_scroll_view);
        parent = summaryView.getParent();
        View contentBounds = (View) parent;
        int availableHeight = contentBounds.getHeight()
                - contentBounds.getPaddingTop()
                - contentBounds.getPaddingBottom();
        // Don't take any actions below if the ad's container view wasn't measured yet.
        if (contentBounds.getWidth()==0 || availableHeight <= 0) {

        }
        else {

            // Measure the summary view with the same width as is used for the ad and an
            // unspecified height. The desired height can then be obtained by calling
            // getMeasuredHeight.
            summaryView.measure(View.MeasureSpec.makeMeasureSpec(contentBounds.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
            int summaryViewHeight;
            summaryViewHeight = summaryView.getMeasuredHeight();

            // Discard the results from the measure that used EXACTLY above.
            summaryView.requestLayout();

            // Measure the ad view sized with the host's definition_scroll_view.
            summaryView = fragment.definitionPage.findViewById(R.id.definition_scroll_view);
            parent = summaryView.getParent();
            int adWidth = ((View) parent).getWidth()
                    - summaryView.getPaddingStart()
                    - summaryView.getPaddingEnd();
            bannerAdLayout.measure(View.MeasureSpec.makeMeasureSpec(adWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));

            // Space left for the ad below the content.
            int adHeight = bannerAdLayout.getMeasuredHeight();
            maxAdHeight = Math.max(0, availableHeight - summaryViewHeight - adHeight);

            // Track whether any overlay buttons interfere with the ad layout.
            int padding_bottom = summaryView.getPaddingBottom();
            Context context = fragment.c();
            if(context instanceof WordPage) {

                int[] scrollViewLoc = new int[2];
                contentBounds.getLocationOnScreen(scrollViewLoc);
                int scrollViewScreenBottom = scrollViewLoc[1] + contentBounds.getPaddingTop() + availableHeight;

                float scale = fragment.h().getDisplayMetrics().density;
                // The name says two dp, but the value is 4dp in pixels, the same 4dp margin the
                // pre-draw pass uses.
                int two_dps_in_px = (int) (4 * scale);

                int[] buttonIds = {R.id.floatingActionButton, R.id.changeButton};
                for (int id : buttonIds) {
                    View view = fragment.c().findViewById(id);
                    if (view != null && view.getVisibility() == View.VISIBLE) {
                        int[] buttonLoc = new int[2];
                        view.getLocationOnScreen(buttonLoc);
                        int buttonScreenTop = buttonLoc[1];

                        int overlap = scrollViewScreenBottom - buttonScreenTop;
                        if (overlap + two_dps_in_px > padding_bottom) {
                            padding_bottom = overlap + two_dps_in_px;
                        }
                    }
                }
                // Shrink the ad view to make room for any overlay buttons.
                maxAdHeight = Math.max(0, maxAdHeight - (padding_bottom - (summaryView.getPaddingBottom())));
            }

            if (ActivityClass.isLarge) maxAdHeight = Math.min(maxAdHeight, (int) (  400 * fragment.h().getDisplayMetrics().density));




        }


        // Pick an ad size that fits the available width and height.
        ViewParent parent2 = null;
        summaryView = fragment.definitionPage.findViewById(R.id.definition_scroll_view);
        parent2 = summaryView.getParent();
        int adWidth = ((View) parent2).getWidth()
                - summaryView.getPaddingStart()
                - summaryView.getPaddingEnd()
                - bannerAdLayout.getPaddingStart()
                - bannerAdLayout.getPaddingEnd();
        float scale = fragment.h().getDisplayMetrics().density;

        int adWidthDp = (int) (adWidth / scale);
        int adHeightLimitDp = (int) (maxAdHeight / scale);


        AdSize adSize;
        // Under 320dp of width, the fixed AdSize.i_2 is used. Otherwise the adaptive size is used,
        // and it is replaced by a custom size only when the height limit reaches both that size's
        // height and 100dp.
        if( adWidthDp < 320 ){
            adSize = AdSize.i_2;
        } else {
            adSize = AdSize.a(fragment.c(),adWidthDp);
            if( adHeightLimitDp>=Math.max(adSize.b, 100)){
                adSize = AdSize.c(adWidthDp,adHeightLimitDp);
            }
        }

        Context context = fragment.c();

        String    adUnitId = AppUtils.getAdUnitId("Banner",
                fragment.i(R.string.test_ad_banner_id));
        if(adUnitId.equals("")) {
            adUnitId = context.getString(R.string.ad_bannar_id);
        }
        // Create a banner ad of the chosen size.
        e6.h_2 newAd = null;
        try {
            // The banner is built only when a WebView database is available; any exception counts
            // as a failure and leads to the fallback.
            if (WebViewDatabase.getInstance(context) != null) {
                newAd = new e6.h_2(context);
                newAd.setAdUnitId(adUnitId);
                newAd.setAdSize(adSize);
                e6.f_2 abuild = new e6.f_2(1);

                newAd.b(new e6.g_2(abuild));

            }
        } catch (Exception e) {
            newAd = null;
        }

        fragment.adLoader = newAd;

        // Fall back when the banner could not be created.
        if( newAd == null ){
            fragment.loadFallbackAd(this.container, this.items);
            return;
        }


        // The listener is set after the load request, so its callbacks place the banner and handle
        // failure.
        newAd.setAdListener(new BannerAdListener2(fragment,bannerAdLayout,maxAdHeight,this.container,this.items));


    }


}
