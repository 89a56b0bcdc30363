package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;

import java.util.ArrayList;

public final class RewardItemFunction implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate context) {
        // Get the ad from the arguments list.
        RewardedInterstitialAd ad = (RewardedInterstitialAd)
                Utils.getAs(args, 0, RewardedInterstitialAd.class);

        // Return the ad's reward item.
        return ad.getRewardItem();
    }
}
