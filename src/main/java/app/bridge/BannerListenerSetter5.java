package app.bridge;

import io.bidmachine.banner.BannerListener;
import io.bidmachine.banner.BannerView;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class BannerListenerSetter5 implements ArgsFunction {
    @Override
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        ((BannerView) arrayList.get(0)).setListener((BannerListener) arrayList.get(1));
        return null;
    }
}
