package app.bridge;

import com.applovin.sdk.AppLovinAd;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class AdTypeResolver implements Function {
    @Override // app.bridge.Function
    public final Object invoke(ArrayList args, ViewDelegate delegate) {
        return ((AppLovinAd) args.get(0)).getType();
    }
}
