package app.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class PublisherVideoControllerGetter implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate delegate) {
        PublisherAdView argument = (PublisherAdView) Utils.getArgument(args, 0, PublisherAdView.class);
        return argument.getVideoController();
    }
}
