package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.inmobi.media.ads.network.common.model.ContextData;

import java.util.ArrayList;

public final class AdvertisedContentFunction implements Function {
    @Override // app.bridge.Function
    public final Object invoke(ArrayList list, ViewDelegate algorithmDelegate) {
        return ((ContextData) list.get(0)).getAdvertisedContent();
    }
}
