package app.bridge;

import io.bidmachine.rewarded.RewardedAd;
import io.bidmachine.rewarded.RewardedListener;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class RewardedAdListenerSetter implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate dispatcher) {
        RewardedAd rewardedAd;
        RewardedListener listener;
        rewardedAd = (RewardedAd) args.get(0);
        listener = (RewardedListener) args.get(1);
        
        rewardedAd.setListener(listener);
        return null;
    }
}
