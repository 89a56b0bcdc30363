package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class StoreViewFunction implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate context) {
        // Get the native ad view from the given arguments.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) Utils.getAs(
                args, 0, UnifiedNativeAdView.class);

        // Return the app store view.
        return adView.getStoreView();
    }
}
