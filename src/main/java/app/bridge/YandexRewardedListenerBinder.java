package app.bridge;

import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class YandexRewardedListenerBinder implements Function {
    @Override
    public final Object invoke(ArrayList objs, ViewDelegate viewDelegate) {
        ((RewardedAd) objs.get(0)).setAdEventListener((RewardedAdEventListener) objs.get(1));
        return null;
    }
}
