package app.bridge;

import com.vungle.ads.internal.model.Placement;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class RewardedVideoPlacementCheck implements Function {
    @Override
    public final Object invoke(ArrayList arrayList, ViewDelegate bridge) {
        return Boolean.valueOf(((Placement) arrayList.get(0)).isRewardedVideo());
    }
}
