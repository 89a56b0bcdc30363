package app.bridge;

import app.ui.delegate.ViewDelegate;

import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialListener;

import java.util.ArrayList;

public final class BidMachineInterstitialListenerFunction implements Function {
    @Override // app.bridge.Function
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        ((InterstitialAd) arrayList.get(0)).setListener((InterstitialListener) arrayList.get(1));
        return null;
    }

}
