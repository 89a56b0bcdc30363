package app.bridge;

import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class ResponseInfoGetter implements Function {
    public ResponseInfoGetter() {
    }

    @Override
    public final Object invoke(ArrayList listArgs, ViewDelegate viewDelegate) {
        return ((InterstitialAd) Utils.getArg(listArgs, 0, InterstitialAd.class)).getResponseInfo();
    }
}
