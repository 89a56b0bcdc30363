package app.bridge;

import com.fyber.FairBid;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class AppIdGetter implements Function {
    @Override // app.bridge.Function
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return ((FairBid.AdsConfig) arrayList.get(0)).appId;
    }
}
