package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.google.android.libraries.ads.mobile.sdk.banner.AdView;

import java.util.ArrayList;

public final class BannerAdFunction implements Function {
    @Override
    public Object invoke(ArrayList args, ViewDelegate ctx) {
        return ((AdView) Utils.castArg(args, 0, AdView.class)).getBannerAd();
    }
}
