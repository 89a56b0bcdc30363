package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementVideoListener;

import java.util.ArrayList;

public final class TapjoyVideoListenerFunction implements Function {
    @Override // app.bridge.Function
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        ((TJPlacement) arrayList.get(0)).setVideoListener((TJPlacementVideoListener) arrayList.get(1));
        return null;
    }
}
