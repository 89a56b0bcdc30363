package app.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class HeadlineViewGetter implements Function {

    public HeadlineViewGetter() {}

    public Object invoke(ArrayList resources, ViewDelegate delegate) {
        UnifiedNativeAdView view = (UnifiedNativeAdView)Utils.getArgument(resources, 0, UnifiedNativeAdView.class);
        return view.getHeadlineView();
    }
}
