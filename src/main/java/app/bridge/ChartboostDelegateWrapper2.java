package app.bridge;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class ChartboostDelegateWrapper2 implements Function {

    @Override
    public final Object invoke(ArrayList list, ViewDelegate viewDelegate) {
        ChartboostDelegate delegate = (ChartboostDelegate) Chartboost.getDelegate();
        Chartboost.setDelegate(new ChartboostAdapter(delegate));
        return null;
    }
}
