package app.bridge;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class BannerListenerSetter3 implements Function {

    @Override
    public final Object invoke(ArrayList args, ViewDelegate delegate) {
        ((PAGBannerAd) args.get(0)).setAdInteractionListener((PAGBannerAdInteractionListener) args.get(1));
        return null;
    }
}
