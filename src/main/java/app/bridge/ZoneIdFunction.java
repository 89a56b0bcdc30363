package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.applovin.sdk.AppLovinAd;

import java.util.ArrayList;

public final class ZoneIdFunction implements Function {
    @Override // app.bridge.Function
    public final Object invoke(ArrayList list, ViewDelegate algorithmDelegate) {
        return ((AppLovinAd) list.get(0)).getZoneId();
    }
}
