package app.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.AdData;

import app.ui.delegate.ViewDelegate;

public final class UrlExtractor2 implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate adInfoHolder) {
        AdData ad = (AdData) args.get(0);
        return ad.getURL();
    }
}
