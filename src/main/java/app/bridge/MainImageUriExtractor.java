package app.bridge;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class MainImageUriExtractor implements Function {

    @Override // app.bridge.Function
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return ((AppLovinNativeAdImpl) arrayList.get(0)).getMainImageUri();
    }
}
