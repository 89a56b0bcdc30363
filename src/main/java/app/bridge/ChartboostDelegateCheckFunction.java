package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;

public final class ChartboostDelegateCheckFunction implements Function {
    @Override // app.bridge.Function
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return Boolean.valueOf(Chartboost.getDelegate() instanceof ChartboostAdapter);
    }
}
