package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.yandex.mobile.ads.rewarded.Reward;

import java.util.ArrayList;

public final class RewardAmountReader implements Function {
    @Override
    public final Object invoke(
            ArrayList args,
            ViewDelegate viewDelegate) {
        return ((Reward) args.get(0)).getAmount();
    }
}
