package app.bridge;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;
import net.pubnative.lite.sdk.vpaid.VideoAd;

public final class RewardedChecker implements Function {
    @Override
    public Object invoke(ArrayList arrayList, ViewDelegate anchor) {
        return ((VideoAd) arrayList.get(0)).isRewarded();
    }
}
