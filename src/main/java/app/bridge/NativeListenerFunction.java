package app.bridge;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class NativeListenerFunction implements Function {
    @Override
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        ((LevelPlayNativeAd) arrayList.get(0)).setListener((LevelPlayNativeAdListener) arrayList.get(1));
        return null;
    }
}
