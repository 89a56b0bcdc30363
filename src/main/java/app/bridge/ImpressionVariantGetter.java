package app.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class ImpressionVariantGetter implements Function {
    @Override
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return ((ImpressionData) arrayList.get(0)).getVariantId();
    }
}
