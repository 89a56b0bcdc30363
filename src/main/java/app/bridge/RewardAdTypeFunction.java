package app.bridge;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class RewardAdTypeFunction implements Function {

    @Override
    public final Object invoke(ArrayList args, ViewDelegate delegate) {
        return ((RewardVideoAD) args.get(0)).getRewardAdType();
    }
}
