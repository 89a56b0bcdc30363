package app.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class IconViewGetter implements Function {
    @Override
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return ((NativeAppInstallAdView) Utils.getArg(arrayList, 0, NativeAppInstallAdView.class)).getIconView();
    }
}
