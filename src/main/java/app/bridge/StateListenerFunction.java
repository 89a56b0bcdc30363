package app.bridge;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class StateListenerFunction implements Function {
    @Override
    public Object invoke(ArrayList args, ViewDelegate subject) {
        return ((AppLovinNativeAdImpl)args.get(0)).getIconUri();
    }
}
