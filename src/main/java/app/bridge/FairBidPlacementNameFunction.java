package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.fyber.fairbid.sdk.placements.Placement;

import java.util.ArrayList;

public final class FairBidPlacementNameFunction implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate viewDelegate) {
        return ((Placement) args.get(0)).getName();
    }
}
