package app.bridge;

import com.applovin.sdk.AppLovinAd;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class AppLovinSizeExtractor implements Function {
    @Override
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return ((AppLovinAd) arrayList.get(0)).getSize();
    }
}
