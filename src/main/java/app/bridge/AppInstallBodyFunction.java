package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class AppInstallBodyFunction implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate context) {
        // Get the app install view from the arguments list.
        NativeAppInstallAdView adView = (NativeAppInstallAdView)
                Utils.getAs(
                        args, 0, NativeAppInstallAdView.class);

        // Return the body view.
        return adView.getBodyView();
    }
}
