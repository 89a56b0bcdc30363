package app.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.Wrapper;

import app.ui.delegate.ViewDelegate;

public final class VastAdTagUrlExtractor implements Function {
    @Override
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return ((Wrapper) arrayList.get(0)).getVastAdTagURI();
    }
}
