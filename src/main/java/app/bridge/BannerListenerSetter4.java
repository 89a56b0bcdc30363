package app.bridge;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class BannerListenerSetter4 implements Function  {

    @Override
    public Object invoke(ArrayList args, ViewDelegate delegate) {
        ((BannerAdView) args.get(0)).setBannerAdEventListener((BannerAdEventListener) args.get(1));
        return null;
    }
    
}
