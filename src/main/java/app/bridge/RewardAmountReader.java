package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.yandex.mobile.ads.rewarded.Reward;

import java.util.ArrayList;

public final class RewardAmountReader implements ArgsFunction {
    @Override
    public final Object apply(
            ArrayList args,
            ViewDelegate viewDelegate) {
        return ((Reward) args.get(0)).getAmount();
    }
}
