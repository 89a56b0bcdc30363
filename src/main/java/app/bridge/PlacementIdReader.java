package app.bridge;

import io.bidmachine.AdRequestParameters;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class PlacementIdReader implements Function {

    @Override
    public final Object invoke(ArrayList args, ViewDelegate delegate) {
        return ((AdRequestParameters) args.get(0)).getPlacementId();
    }
}
