package app.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class FullscreenExtractor implements Function {
    @Override
    public final Object invoke(ArrayList list, ViewDelegate delegate) {
        return ((InneractiveAdSpot) list.get(0)).getAdContent().isFullscreenAd();
    }
}
