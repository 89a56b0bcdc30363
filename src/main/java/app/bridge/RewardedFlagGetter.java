package app.bridge;

import com.inmobi.media.ads.network.common.model.AdSet;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class RewardedFlagGetter implements Function {
    @Override
    public final Object invoke(ArrayList list, ViewDelegate delegate) {

        AdSet adset = (AdSet) list.get(0);
        return adset.isRewarded();

    }
}
