package app.bridge;

import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.rewarded.RewardedListener;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class RewardedListenerSetter implements Function {
    @Override
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        Rewarded.setRewardedListener((RewardedListener) arrayList.get(0));
        return null;
    }
}
