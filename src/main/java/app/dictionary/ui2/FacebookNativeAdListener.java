/*
 * Listens for a Facebook native banner ad requested by a WordLookupSpan and renders it into the
 * owner's ad container. Callbacks are compared with the owner's current facebookAd, so events for
 * an ad the owner has dropped are ignored. A matching load is bound into an inflated layout by
 * bindNativeBannerAd and clears adLoading. An error destroys the ad, drops the owner's reference
 * and calls chooseAd with the same container and view list. The click, impression and media
 * callbacks do nothing.
 */
package app.dictionary.ui2;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zallenix.ecdict.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;

public final class FacebookNativeAdListener implements NativeAdListener {
    public final WordLookupSpan owner;
    public final LinearLayout container;
    public final ArrayList adViews;

    public FacebookNativeAdListener(WordLookupSpan owner, LinearLayout linearLayout, ArrayList arrayList) {
        this.owner = owner;
        this.container = linearLayout;
        this.adViews = arrayList;
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdClicked(Ad ad) {
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdLoaded(Ad ad) {
        // Loads for any ad other than the owner's current one are ignored; unregisterView then
        // clears any earlier view binding before the ad is registered again below.
        if (this.owner.facebookAd == null || this.owner.facebookAd != ad) {
            return;
        }
        this.owner.facebookAd.unregisterView();
        try {
            LayoutInflater layoutInflater = this.owner.activity.getLayoutInflater();
            bindNativeBannerAd(this.owner.facebookAd, (ViewGroup) layoutInflater.inflate(R.layout.ad_facebook, null));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // This is cleared whether or not binding succeeded, so a rendering failure still ends the
        // loading state.
        this.owner.adLoading = false;
    }

    @Override // com.facebook.ads.AdListener
    public final void onError(Ad ad, AdError adError) {
        // An error from an ad the owner has since replaced must not disturb the newer request.
        if (this.owner.facebookAd != null && this.owner.facebookAd != ad) {
            return;
        }
        // When the owner's facebookAd is already null, destroy throws a NullPointerException that
        // the empty catch absorbs, and chooseAd still runs.
        try {
            Log.e("FacebookAd", "Error:" + adError.getErrorCode() + "|" + adError.getErrorMessage());
            this.owner.facebookAd.destroy();
            this.owner.facebookAd = null;
        } catch (Exception exception) {
        }
        this.owner.chooseAd(this.container, this.adViews);
    }

    @Override // com.facebook.ads.AdListener
    public final void onLoggingImpression(Ad ad) {
    }

    @Override // com.facebook.ads.NativeAdListener
    public final void onMediaDownloaded(Ad ad) {
    }

    /**
     * Fills the shared native ad layout from the ad's text, collects the views that take clicks,
     * inserts the ad choices control, registers the view with the SDK and finally appends it to
     * the container. The layout must contain every id looked up here, or the resulting
     * NullPointerException reaches the catch in onAdLoaded and nothing is added.
     */
    public final void bindNativeBannerAd(NativeBannerAd nativeBannerAd, ViewGroup viewGroup) {
        String adHeadline = nativeBannerAd.getAdHeadline();
        nativeBannerAd.getAdIcon();
        String adCallToAction = nativeBannerAd.getAdCallToAction();
        View adView = WordLookupSpan.fillNativeAd(viewGroup, adHeadline, nativeBannerAd.getAdBodyText(), adCallToAction, nativeBannerAd.getAdvertiserName());
        // only the visible parts of the ad are made clickable
        ArrayList arrayList = new ArrayList();
        // The image view is forced visible and always joins the click list, because
        // registerViewForInteraction also receives it as the icon view.
        adView.findViewById(R.id.imageView).setVisibility(0);
        arrayList.add(adView.findViewById(R.id.imageView));
        // Visibility 0 is View.VISIBLE, so whatever fillNativeAd hid decides which of these text
        // views end up in the list.
        if (adView.findViewById(R.id.nativeAdTitle).getVisibility() == 0) {
            arrayList.add(adView.findViewById(R.id.nativeAdTitle));
        }
        if (adView.findViewById(R.id.nativeAdBody).getVisibility() == 0) {
            arrayList.add(adView.findViewById(R.id.nativeAdBody));
        }
        if (adView.findViewById(R.id.nativeAdCallToAction).getVisibility() == 0) {
            arrayList.add(adView.findViewById(R.id.nativeAdCallToAction));
        }
        if (adView.findViewById(R.id.nativeAdAdvertiser).getVisibility() == 0) {
            arrayList.add(adView.findViewById(R.id.nativeAdAdvertiser));
        }
        ((FrameLayout) adView.findViewById(R.id.nativeAdChoicesIcon)).addView(new AdOptionsView(this.owner.activity, nativeBannerAd, (NativeAdLayout) adView.findViewById(R.id.adUnit)), 0);
        nativeBannerAd.registerViewForInteraction(adView, (ImageView) adView.findViewById(R.id.imageView), arrayList);
        adView.findViewById(R.id.remove_ads).setOnClickListener(new WordPageClickListener(this.owner, 0));
        this.container.addView(adView);
    }
}
