package app.bridge;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class ChartboostDelegateSetter implements Function {
    @Override
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        Chartboost.setDelegate((ChartboostDelegate) arrayList.get(0));
        return null;
    }
}
