package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class LogoViewFunction implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate context) {
        // Get the content ad view from the arguments list.
        NativeContentAdView adView = (NativeContentAdView)
                Utils.getAs(
                        args, 0, NativeContentAdView.class);

        // Return the logo view.
        return adView.getLogoView();
    }
}
