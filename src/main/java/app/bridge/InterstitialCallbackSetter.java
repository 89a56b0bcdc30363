package app.bridge;

import app.ui.delegate.ViewDelegate;

import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;

import java.util.ArrayList;

public final class InterstitialCallbackSetter implements Function {
    @Override
    public Object invoke(ArrayList args, ViewDelegate ctx) {
        ((PresageInterstitial) args.get(0)).setInterstitialCallback((PresageInterstitialCallback) args.get(1));
        return null;
    }
}
