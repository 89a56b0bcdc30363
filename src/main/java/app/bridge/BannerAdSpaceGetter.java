package app.bridge;

import com.smaato.sdk.banner.widget.BannerView;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class BannerAdSpaceGetter implements Function {
    @Override // app.bridge.Function
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return ((BannerView) arrayList.get(0)).getAdSpaceId();
    }
}
