package app.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class AdvertiserViewFunction implements Function {

    @Override
    public final Object invoke(ArrayList args, ViewDelegate delegate) {
        return ((UnifiedNativeAdView) Utils.getArg(args, 0, UnifiedNativeAdView.class))
                .getAdvertiserView();
    }
}
