package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public final class PublisherAdSizeFunction implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate context) {
        // Get the publisher ad view.
        PublisherAdView adView = (PublisherAdView) Utils.getAs(
                args, 0, PublisherAdView.class);

        // Return its ad size.
        return adView.getAdSize();
    }
}
