/*
 * Handles Audience Network native banner ad events for the dictionary fragment's ad card. When the
 * ad that finished loading is the one held in owner.nativeBannerAd and is still valid, a Facebook
 * card layout is inflated. bindAd then fills that card, registers its visible parts for
 * interaction and hands it to cardAdapter. On error the held ad is destroyed and cleared,
 * "facebook" is removed from the shared networks list, and DictionaryFragment.refreshAd runs so
 * another network can be tried. Click, impression and media callbacks do nothing.
 */
package ads2;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zallenix.ecdict.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;

public final class FacebookAdListener implements NativeAdListener {
    public final DictionaryFragment owner;
    public final ArrayList networks;

    public FacebookAdListener(final DictionaryFragment dictionaryFragment, final ArrayList arrayList) {
        owner = dictionaryFragment;
        networks = arrayList;
    }

    /**
     * DictionaryFragment.fillNativeAdViews fills the text fields. The icon image is always made
     * visible and clickable; the other fields join the clickable list only if they are still
     * visible. Finally the card is added through cardAdapter and owner.adLoading is cleared.
     */
    public final void bindAd(final NativeBannerAd nativeBannerAd, final ViewGroup viewGroup) {
        final String adHeadline = nativeBannerAd.getAdHeadline();
        nativeBannerAd.getAdIcon();
        final String adCallToAction = nativeBannerAd.getAdCallToAction();
        final String adBodyText = nativeBannerAd.getAdBodyText();
        final String advertiserName = nativeBannerAd.getAdvertiserName();
        ViewGroup fillNativeAdViews = DictionaryFragment.fillNativeAdViews(viewGroup, adHeadline, adBodyText, adCallToAction, advertiserName);
        final ArrayList<View> arrayList = new ArrayList<View>();
        fillNativeAdViews.findViewById(R.id.imageView).setVisibility(View.VISIBLE);
        arrayList.add(fillNativeAdViews.findViewById(R.id.imageView));
        // Fields that fillNativeAdViews left hidden, with visibility other than VISIBLE, stay out
        // of the clickable list.
        if (fillNativeAdViews.findViewById(R.id.nativeAdTitle).getVisibility() == View.VISIBLE) {
            arrayList.add(fillNativeAdViews.findViewById(R.id.nativeAdTitle));
        }
        if (fillNativeAdViews.findViewById(R.id.nativeAdBody).getVisibility() == View.VISIBLE) {
            arrayList.add(fillNativeAdViews.findViewById(R.id.nativeAdBody));
        }
        if (fillNativeAdViews.findViewById(R.id.nativeAdCallToAction).getVisibility() == View.VISIBLE) {
            arrayList.add(fillNativeAdViews.findViewById(R.id.nativeAdCallToAction));
        }
        if (fillNativeAdViews.findViewById(R.id.nativeAdAdvertiser).getVisibility() == View.VISIBLE) {
            arrayList.add(fillNativeAdViews.findViewById(R.id.nativeAdAdvertiser));
        }
        ((FrameLayout)fillNativeAdViews.findViewById(R.id.nativeAdChoicesIcon)).addView(
            new AdOptionsView(owner.c(), nativeBannerAd, (NativeAdLayout)fillNativeAdViews.findViewById(R.id.adUnit)), 0);
        // The imageView is passed as the icon view, and the collected list as the views that
        // respond to clicks.
        nativeBannerAd.registerViewForInteraction(fillNativeAdViews, (ImageView)fillNativeAdViews.findViewById(R.id.imageView), arrayList);
        fillNativeAdViews.findViewById(R.id.remove_ads).setOnClickListener(new ActionClickListener(owner, 0));
        owner.cardAdapter.h(fillNativeAdViews);
        owner.adLoading = false;
    }

    @Override
    public final void onAdClicked(final Ad ad) {
    }

    @Override
    public final void onAdLoaded(final Ad ad) {
        final DictionaryFragment owner = this.owner;
        final NativeBannerAd nativeBannerAd = owner.nativeBannerAd;
        // The identity check ignores load events for an ad object that has since been replaced,
        // and an invalidated ad is never shown.
        if (nativeBannerAd != null && nativeBannerAd == ad && !ad.isAdInvalidated()) {
            // Any earlier view registration is removed before the ad is bound to a new card.
            owner.nativeBannerAd.unregisterView();
            // Failures while inflating or binding are swallowed. In that case the card does not
            // appear and adLoading is not cleared on this path.
            try {
                final View inflate = owner.c().getLayoutInflater().inflate(R.layout.card_view_ad_facebook, null);
                this.bindAd(owner.nativeBannerAd, (ViewGroup)inflate);
            } catch (Exception ex) {}
        }
    }

    @Override
    public final void onError(final Ad ad, final AdError adError) {
        final DictionaryFragment owner = this.owner;
        // The try also covers a null nativeBannerAd. Either way, the network is removed afterwards
        // and a refresh runs.
        try {
            Log.e("FacebookNativeAd", "Error:" + adError.getErrorCode() + "|" + adError.getErrorMessage());
            owner.nativeBannerAd.destroy();
            owner.nativeBannerAd = null;
        } catch (Exception ex) {}
        final ArrayList networks = this.networks;
        networks.remove("facebook");
        DictionaryFragment.refreshAd(owner, networks);
    }

    @Override
    public final void onLoggingImpression(final Ad ad) {
    }

    @Override
    public final void onMediaDownloaded(final Ad ad) {
    }
}
