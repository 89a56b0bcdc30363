package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.applovin.sdk.AppLovinAd;

import java.util.ArrayList;

public final class AdIdNumberFunction implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate context) {
        // Get the ApplovinAd from the arguments list.
        AppLovinAd ad = (AppLovinAd) args.get(0);

        // Return its ad id number.
        return ad.getAdIdNumber();
    }
}
