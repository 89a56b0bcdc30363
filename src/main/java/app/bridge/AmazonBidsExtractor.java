package app.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class AmazonBidsExtractor implements Function {
    @Override
    public final Object invoke(ArrayList objs, ViewDelegate viewDelegate) {
        return ((DTBAdResponse) objs.get(0)).getDTBAds();
    }
}
