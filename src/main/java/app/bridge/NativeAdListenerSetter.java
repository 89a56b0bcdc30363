package app.bridge;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class NativeAdListenerSetter implements Function {
    public NativeAdListenerSetter() {
    }

    @Override
    public final Object invoke(ArrayList listArgs, ViewDelegate viewDelegate) {
        ((AppLovinNativeAdImpl) listArgs.get(0)).setEventListener((AppLovinNativeAdEventListener) listArgs.get(1));
        return null;
    }
}
