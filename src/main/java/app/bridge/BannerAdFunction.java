package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.google.android.libraries.ads.mobile.sdk.banner.AdView;

import java.util.ArrayList;

public final class BannerAdFunction implements ArgsFunction {
    @Override
    public Object call(ArrayList<Object> args, ViewDelegate ctx) {
        return ((AdView) Utils.castArg(args, 0, AdView.class)).getBannerAd();
    }
}
