package app.bridge;

import com.yandex.mobile.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class InfoGetter implements Function {
    @Override
    public final Object invoke(ArrayList list, ViewDelegate delegate) {

        InterstitialAd interstitialad = (InterstitialAd) list.get(0);
        return interstitialad.getInfo();

    }
}
