package app.bridge;

import com.applovin.adview.AdViewController;
import com.applovin.sdk.AppLovinAdDisplayListener;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class AdDisplayListenerSetter implements Function {
    @Override
    public Object invoke(ArrayList arrayList, ViewDelegate anchor) {
        ((AdViewController) arrayList.get(0)).setAdDisplayListener((AppLovinAdDisplayListener) arrayList.get(1));
        return null;
    }
}
