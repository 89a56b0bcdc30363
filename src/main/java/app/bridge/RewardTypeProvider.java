package app.bridge;

import com.yandex.mobile.ads.rewarded.Reward;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class RewardTypeProvider implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate delegate) {
        return ((Reward) args.get(0)).getType();
    }
}
