package app.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class SetPublisherAdListener implements Function {

    @Override
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        ((PublisherAdView) Utils.argAt(arrayList, 0, PublisherAdView.class)).setAdListener((AdListener) Utils.argAt(arrayList, 1, AdListener.class));
        return null;
    }
}
