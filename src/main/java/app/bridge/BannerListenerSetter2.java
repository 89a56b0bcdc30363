package app.bridge;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;
import tv.superawesome.sdk.publisher.SABannerAd;
import tv.superawesome.sdk.publisher.SAInterface;

public final class BannerListenerSetter2 implements Function {
    public BannerListenerSetter2() {
    }

    @Override
    public final Object invoke(ArrayList listArgs, ViewDelegate viewDelegate) {
        ((SABannerAd) listArgs.get(0)).setListener((SAInterface) listArgs.get(1));
        return null;
    }
}
