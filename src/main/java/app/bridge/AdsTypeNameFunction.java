package app.bridge;

import io.bidmachine.AdRequestParameters;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class AdsTypeNameFunction implements Function {
    @Override
    public final Object invoke(ArrayList arrayList, ViewDelegate m) {
        AdRequestParameters p = (AdRequestParameters)arrayList.get(0);
        return p.getAdsType().getName();
    }
}
