package app.bridge;

import com.chartboost.sdk.ChartboostDelegate;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class ChartboostDelegateWrapper implements Function {
    public ChartboostDelegateWrapper() {
    }

    @Override
    public final Object invoke(ArrayList holders, ViewDelegate delegate) {
        ChartboostDelegate listener = (ChartboostDelegate) holders.get(0);
        return new ChartboostAdapter(listener);
    }
}
