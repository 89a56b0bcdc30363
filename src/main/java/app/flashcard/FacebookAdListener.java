/*
 * Handles the loading of one native banner ad for a PhrasebookFragment. On error it destroys and
 * clears the fragment's ad, drops "facebook" from the list of ad sources and passes the shortened
 * list to PhrasebookFragment.refreshAds. On load it checks that the ad is still the fragment's
 * current one and inflates a card layout. populateAdView then fills the card, registers it for
 * interaction, adds it to the fragment's adapter and clears the fragment's adLoading flag.
 */
package app.flashcard;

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
    public final PhrasebookFragment fragment;
    public final ArrayList<String> list;

    public FacebookAdListener(final PhrasebookFragment fragment, final ArrayList<String> list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void onError(final Ad ad, final AdError adError) {
        // Destroying and clearing are wrapped so that a null or failing ad cannot stop the source
        // removal and refresh below.
        try {
            Log.e("FacebookNativeAd", "Error:" + adError.getErrorCode() + "|" + adError.getErrorMessage());
            fragment.nativeBannerAd.destroy();
            fragment.nativeBannerAd = null;
        } catch (Exception unused) {
        }
        // Removing "facebook" first means refreshAds receives a list without this source.
        list.remove("facebook");
        PhrasebookFragment.refreshAds(fragment, list);
    }

    @Override
    public void onAdLoaded(final Ad ad) {
        // Ignores callbacks for any ad other than the one the fragment currently holds, including
        // when the fragment's ad has already been cleared.
        if (fragment.nativeBannerAd == null || fragment.nativeBannerAd != ad) {
            return;
        }
        // Drops any earlier view registration of this ad before populateAdView registers a fresh
        // view.
        fragment.nativeBannerAd.unregisterView();
        // Inflation or population failures are swallowed; in that case adLoading keeps its value,
        // because only the last step of populateAdView clears it.
        try {
            final View inflate = fragment.getActivity().getLayoutInflater().inflate(R.layout.card_view_ad_facebook, (ViewGroup) null);
            populateAdView(fragment.nativeBannerAd, (ViewGroup) inflate);
        } catch (Exception unused) {
        }
    }

    public void populateAdView(final NativeBannerAd nativeBannerAd, final ViewGroup viewGroup) {
        nativeBannerAd.getAdIcon();
        final ViewGroup viewGroup2 = PhrasebookFragment.fillNativeAdView(viewGroup, nativeBannerAd.getAdHeadline(), nativeBannerAd.getAdBodyText(), nativeBannerAd.getAdCallToAction(), nativeBannerAd.getAdvertiserName());
        final ArrayList<View> arrayList = new ArrayList<>();
        // Visibility 0 is View.VISIBLE, so the image is always shown and registered, while each
        // text view joins the clickable list only if fillNativeAdView left it visible.
        viewGroup2.findViewById(R.id.imageView).setVisibility(0);
        arrayList.add(viewGroup2.findViewById(R.id.imageView));
        if (viewGroup2.findViewById(R.id.nativeAdTitle).getVisibility() == 0) {
            arrayList.add(viewGroup2.findViewById(R.id.nativeAdTitle));
        }
        if (viewGroup2.findViewById(R.id.nativeAdBody).getVisibility() == 0) {
            arrayList.add(viewGroup2.findViewById(R.id.nativeAdBody));
        }
        if (viewGroup2.findViewById(R.id.nativeAdCallToAction).getVisibility() == 0) {
            arrayList.add(viewGroup2.findViewById(R.id.nativeAdCallToAction));
        }
        if (viewGroup2.findViewById(R.id.nativeAdAdvertiser).getVisibility() == 0) {
            arrayList.add(viewGroup2.findViewById(R.id.nativeAdAdvertiser));
        }
        // The ad options view is built against the NativeAdLayout with id adUnit and inserted at
        // index 0 of the choices container.
        final AdOptionsView adOptionsView = new AdOptionsView(fragment.getActivity(), nativeBannerAd, (NativeAdLayout) viewGroup2.findViewById(R.id.adUnit));
        ((FrameLayout) viewGroup2.findViewById(R.id.nativeAdChoicesIcon)).addView(adOptionsView, 0);
        // Registers the whole card, with the image as the icon view and only the visible views
        // collected above as clickable.
        nativeBannerAd.registerViewForInteraction(viewGroup2, (ImageView) viewGroup2.findViewById(R.id.imageView), arrayList);
        // The remove-ads button is handled by QuizClickListener on the fragment with mode 3.
        viewGroup2.findViewById(R.id.remove_ads).setOnClickListener(new QuizClickListener(fragment, 3));
        fragment.adapter.addAdView(viewGroup2);
        // Clearing adLoading comes last, after the card has been handed to the adapter.
        fragment.adLoading = false;
    }

    /**
     * Media download, impression and click callbacks need no handling here.
     */
    @Override
    public void onMediaDownloaded(final Ad ad) {
    }

    @Override
    public void onLoggingImpression(final Ad ad) {
    }

    @Override
    public void onAdClicked(final Ad ad) {
    }
}
