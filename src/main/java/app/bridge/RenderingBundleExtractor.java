package app.bridge;

import com.amazon.device.ads.DTBAdResponse;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class RenderingBundleExtractor implements Function {

    @Override // app.bridge.Function
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return ((DTBAdResponse) arrayList.get(0)).getRenderingBundle();
    }
}
