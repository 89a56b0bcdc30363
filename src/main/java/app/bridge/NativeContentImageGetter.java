package app.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class NativeContentImageGetter implements Function {

    @Override
    public Object invoke(ArrayList args, ViewDelegate delegate) {
        return ((NativeContentAdView) Utils.getArgument(args, 0, NativeContentAdView.class)).getImageView();
    }

}
