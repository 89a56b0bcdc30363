package app.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdRequest;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class SpotIdExtractor implements Function {
    @Override
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return ((InneractiveAdRequest) arrayList.get(0)).getSpotId();
    }
}
