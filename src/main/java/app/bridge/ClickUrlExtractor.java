package app.bridge;

import com.hyprmx.android.sdk.api.data.OfferCacheEntity;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class ClickUrlExtractor implements Function {
    public ClickUrlExtractor() {
    }

    @Override
    public final Object invoke(ArrayList holders, ViewDelegate delegate) {
        return ((OfferCacheEntity) holders.get(0)).clickThroughUrl;
    }
}
