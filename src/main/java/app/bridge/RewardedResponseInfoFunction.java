package app.bridge;

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class RewardedResponseInfoFunction implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate delegate) {
        RewardedAd ad = (RewardedAd)Utils.getArg(args, 0, RewardedAd.class);
        return ad.getResponseInfo();
    }
}
