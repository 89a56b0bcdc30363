package app.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class SelectedUnitControllerExtractor implements Function {

    @Override // app.bridge.Function
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return ((InneractiveAdSpot) arrayList.get(0)).getSelectedUnitController();
    }
}
