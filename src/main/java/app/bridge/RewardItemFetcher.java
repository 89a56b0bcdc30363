package app.bridge;

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class RewardItemFetcher implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate dispatcher) {
        return ((RewardedAd) Utils.castArg(args, 0, RewardedAd.class)).getRewardItem();
    }
}
