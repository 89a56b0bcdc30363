package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class NativeAdvertiserViewFunction implements Function {
    @Override // app.bridge.Function
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        Object argument;
        argument = Utils.getArgument(arrayList, 0, NativeContentAdView.class);
        return ((NativeContentAdView) argument).getAdvertiserView();
    }
}
