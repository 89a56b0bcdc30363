package app.bridge;

import com.five_corp.ad.FiveAd;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class FiveAdSingletonGetter implements Function {
    @Override
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        FiveAd singleton = FiveAd.getSingleton();
        return singleton;
    }
}
