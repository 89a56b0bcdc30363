package app.bridge;

import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class SetInterstitialListenerFunction implements Function {
    @Override
    public final Object invoke(ArrayList list, ViewDelegate viewDelegate) {
        Interstitial.setInterstitialListener((InterstitialListener) list.get(0));
        return null;
    }
}
