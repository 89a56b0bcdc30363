package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class DtbRenderingMapFunction implements Function {
    @Override // app.bridge.Function
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return ((DTBAdResponse) arrayList.get(0)).getRenderingMap();
    }
}
