package app.bridge;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAdClickListener;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class SetInterstitialClickListener implements Function {

    @Override
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        ((AppLovinInterstitialAdDialog) arrayList.get(0)).setAdClickListener((AppLovinAdClickListener) arrayList.get(1));
        return null;
    }
}
