package app.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class CallToActionViewGetter implements Function {

    public CallToActionViewGetter() {}

    public Object invoke(ArrayList resources, ViewDelegate delegate) {
        NativeAppInstallAdView view = (NativeAppInstallAdView)Utils.getArgument(resources, 0, NativeAppInstallAdView.class);
        return view.getCallToActionView();
    }
}
