package app.bridge;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class RewardedVideoListenerGetter implements Function {
    @Override
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return ((RewardedVideoAd) Utils.getArg(arrayList, 0, RewardedVideoAd.class)).getRewardedVideoAdListener();
    }
}
