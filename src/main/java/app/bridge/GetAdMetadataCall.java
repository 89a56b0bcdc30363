package app.bridge;

import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class GetAdMetadataCall implements Function {
    public GetAdMetadataCall() {
    }

    @Override
    public final Object invoke(ArrayList args, ViewDelegate delegate) {
        RewardedInterstitialAd arg = (RewardedInterstitialAd)Utils.getArgument(args, 0, RewardedInterstitialAd.class);
        Object result = arg.getAdMetadata();
        return result;
    }
}
