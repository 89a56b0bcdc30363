package app.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.VastAdSource;

import app.ui.delegate.ViewDelegate;

public final class VastCreativesGetter implements Function {
    @Override
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return ((VastAdSource) arrayList.get(0)).getCreatives();
    }
}
