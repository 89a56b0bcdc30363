package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class BodyViewFunction implements Function {
    @Override
    public Object invoke(ArrayList args, ViewDelegate ctx) {
        return ((NativeContentAdView) Utils.castArg(args, 0, NativeContentAdView.class)).getBodyView();
    }
}
