package app.bridge;

import io.bidmachine.AdRequestParameters;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class PlacementIdReader implements ArgsFunction {

    @Override
    public final Object apply(ArrayList args, ViewDelegate delegate) {
        return ((AdRequestParameters) args.get(0)).getPlacementId();
    }
}
