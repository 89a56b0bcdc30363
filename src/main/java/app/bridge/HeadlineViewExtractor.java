package app.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class HeadlineViewExtractor implements Function {

    @Override // app.bridge.Function
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return ((NativeAppInstallAdView) Utils.castArg(arrayList, 0, NativeAppInstallAdView.class)).getHeadlineView();
    }
}
