package app.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class BidInfoExtractor implements Function {
    public BidInfoExtractor() {
    }

    @Override
    public final Object invoke(ArrayList holders, ViewDelegate delegate) {
        return ((ApsAd) holders.get(0)).getBidInfo();
    }
}
