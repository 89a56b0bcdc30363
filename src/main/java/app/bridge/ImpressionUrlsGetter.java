package app.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class ImpressionUrlsGetter implements Function {
    @Override // app.bridge.Function
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return ((AdResponse) arrayList.get(0)).getImpressionTrackingUrls();
    }
}
