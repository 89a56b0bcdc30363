package app.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class NativeIconViewGetter implements Function {
    @Override
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return ((UnifiedNativeAdView) Utils.getArg(arrayList, 0, UnifiedNativeAdView.class)).getIconView();
    }
}
