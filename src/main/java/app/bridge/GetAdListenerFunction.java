package app.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class GetAdListenerFunction implements Function {
    @Override
    public final Object invoke(ArrayList list, ViewDelegate viewDelegate) {
        return ((PublisherAdView) Utils.getArgument(list, 0, PublisherAdView.class)).getAdListener();
    }
}
