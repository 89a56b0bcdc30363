package app.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class MediaViewGetter implements Function {
    @Override
    public Object invoke(ArrayList list, ViewDelegate view) {
        return ((UnifiedNativeAdView) Utils.getArg(list, 0, UnifiedNativeAdView.class)).getMediaView();
    }
}
