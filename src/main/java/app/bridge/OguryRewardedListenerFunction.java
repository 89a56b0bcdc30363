package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;

import java.util.ArrayList;

public final class OguryRewardedListenerFunction implements Function {
    @Override // app.bridge.Function
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        ((OguryRewardedAd) arrayList.get(0)).setListener((OguryRewardedAdListener) arrayList.get(1));
        return null;
    }
}
