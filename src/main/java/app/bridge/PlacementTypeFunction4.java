package app.bridge;

import com.fyber.fairbid.internal.Constants;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class PlacementTypeFunction4 implements Function {
    @Override
    public final Object invoke(ArrayList list, ViewDelegate viewDelegate) {
        return ((Constants.AdType) list.get(0)).getPlacementType();
    }
}
