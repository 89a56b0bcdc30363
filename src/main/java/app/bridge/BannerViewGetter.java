package app.bridge;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class BannerViewGetter implements Function {
    public BannerViewGetter() {
    }

    @Override
    public final Object invoke(ArrayList listArgs, ViewDelegate viewDelegate) {
        return ((PAGBannerAd) listArgs.get(0)).getBannerView();
    }
}
