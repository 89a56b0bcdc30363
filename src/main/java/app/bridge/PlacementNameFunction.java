package app.bridge;

import com.ironsource.mediationsdk.model.Placement;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class PlacementNameFunction implements ArgsFunction {
    @Override
    public Object call(ArrayList args, ViewDelegate subject) {
        Placement placement = (Placement)args.get(0);
        if(placement != null) {
            return placement.getPlacementName();
        }

        return null;
    }
}
