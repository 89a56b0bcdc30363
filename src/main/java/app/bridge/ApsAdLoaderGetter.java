package app.bridge;

import com.amazon.aps.ads.ApsAd;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class ApsAdLoaderGetter implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate delegate) {
        ApsAd result = (ApsAd) args.get(0);
        return result.getAdLoader();
    }
}
