package app.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class AdUnitIdExtractor implements Function {

    @Override // app.bridge.Function
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return ((PublisherAdView) Utils.castArg(arrayList, 0, PublisherAdView.class)).getAdUnitId();
    }
}
