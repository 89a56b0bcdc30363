package app.bridge;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class DefaultValueFunction implements Function {
    @Override
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return com.chartboost.sdk.g_2.d;
    }
}
