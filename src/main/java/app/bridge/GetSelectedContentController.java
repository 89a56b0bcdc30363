package app.bridge;

import com.fyber.inneractive.sdk.external.InneractiveUnitController;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class GetSelectedContentController implements Function {
    @Override
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        final InneractiveUnitController inneractiveUnitController = (InneractiveUnitController) arrayList.get(0);
        return inneractiveUnitController.getSelectedContentController();
    }
}
