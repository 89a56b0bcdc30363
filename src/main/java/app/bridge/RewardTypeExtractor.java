package app.bridge;

import com.my.target.ads.Reward;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class RewardTypeExtractor implements Function {
    public RewardTypeExtractor() {
    }

    @Override
    public final Object invoke(ArrayList holders, ViewDelegate delegate) {
        return ((Reward) holders.get(0)).type;
    }
}
