package app.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class StarRatingViewExtractor implements Function {

    @Override // app.bridge.Function
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return ((UnifiedNativeAdView) Utils.castArg(arrayList, 0, UnifiedNativeAdView.class)).getStarRatingView();
    }
}
