package app.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class PlacementTypeFunction3 implements Function {

    @Override
    public final Object invoke(ArrayList args, ViewDelegate delegate) {
        return ((ImpressionData) args.get(0)).getPlacementType();
    }
}
