package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.mbridge.msdk.out.MBridgeIds;

import java.util.ArrayList;

public final class PlacementIdFunction implements Function {
    @Override // app.bridge.Function
    public final Object invoke(ArrayList list, ViewDelegate algorithmDelegate) {
        return ((MBridgeIds) list.get(0)).getPlacementId();
    }
}
