/*
 * Reacts to the outcome of an AdMob banner request made by a WordLookupSpan. On failure it hands
 * the same container and view list back to the owner's chooseAd so another ad can be tried. In
 * mode 1, a successful load places the owner's banner in an inflated layout and appends that
 * layout to the container. The owner's adLoading flag is shared state: the banner is attached only
 * while the flag is true, and this listener clears it after attaching or after the attempt throws.
 */
package app.dictionary.ui2;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zallenix.ecdict.R;
import com.google.android.gms.ads.AdListener;

import java.util.ArrayList;

public final class AdmobBannerListener extends AdListener {
    public final WordLookupSpan owner;
    public final LinearLayout container;
    public final ArrayList adViews;
    // 1 also shows the banner once it has loaded; any other value only falls back on failure
    public final int mode;

    public AdmobBannerListener(WordLookupSpan owner, LinearLayout linearLayout, ArrayList arrayList, int i) {
        mode = i;
        this.owner = owner;
        this.container = linearLayout;
        this.adViews = arrayList;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        // Mode 0 retries silently, and every other mode first logs the error under the tag
        // "Native", so both paths end in chooseAd with the same arguments.
        switch (this.mode) {
            case 0:
                this.owner.chooseAd(this.container, this.adViews);
                return;
            default:
                Log.e("Native", "admob " + loadAdError);
                this.owner.chooseAd(this.container, this.adViews);
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdLoaded() {
        switch (this.mode) {
            case 1:
                // A banner is attached only when the owner still holds one and is still loading;
                // if either check fails, control falls through to the default case and nothing
                // happens.
                if (this.owner.adBanner != null && this.owner.adLoading) {
                    try {
                        LayoutInflater inflater = this.owner.activity.getLayoutInflater();
                        ViewGroup viewGroup = (ViewGroup) inflater.inflate(R.layout.ad_admob_banner_tap, null);
                        RelativeLayout relativeLayout = (RelativeLayout) viewGroup.findViewById(R.id.body_layout);
                        relativeLayout.addView(this.owner.adBanner);
                        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the banner body is
                        // shown while the separator line and the title wrapper are hidden.
                        relativeLayout.setVisibility(0);
                        viewGroup.findViewById(R.id.ad_line).setVisibility(8);
                        viewGroup.findViewById(R.id.nativeAdTitle_wrapper).setVisibility(8);
                        viewGroup.findViewById(R.id.remove_ads).setOnClickListener(new WordPageClickListener(this.owner, 0));
                        this.container.addView(viewGroup);
                        this.owner.adLoading = false;
                        return;
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        this.owner.adLoading = false;
                        return;
                    }
                }
            default:
                return;
        }
    }
}
