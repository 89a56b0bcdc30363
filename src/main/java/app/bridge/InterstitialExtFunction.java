package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.ArrayList;

public final class InterstitialExtFunction implements Function {
    @Override
    public Object invoke(ArrayList args, ViewDelegate ctx) {
        return ((UnifiedInterstitialAD) args.get(0)).getExt();
    }
}
