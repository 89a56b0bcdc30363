package app.bridge;

import com.smaato.sdk.banner.widget.BannerView;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class BannerCreativeIdExtractor implements Function {
    @Override
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return ((BannerView) arrayList.get(0)).getCreativeId();
    }
}
