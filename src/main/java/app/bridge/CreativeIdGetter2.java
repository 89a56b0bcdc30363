package app.bridge;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class CreativeIdGetter2 implements Function {
    @Override // app.bridge.Function
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return ((InterstitialAdBase) arrayList.get(0)).getCreativeId();
    }
}
