package app.bridge;

import com.chartboost.sdk.InPlay.CBInPlay;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class AppNameFunction implements Function {
    @Override
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return ((CBInPlay) arrayList.get(0)).getAppName();
    }
}
