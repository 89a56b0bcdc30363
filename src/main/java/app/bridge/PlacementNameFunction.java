package app.bridge;

import com.ironsource.mediationsdk.model.Placement;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class PlacementNameFunction implements Function {
    @Override
    public Object invoke(ArrayList args, ViewDelegate subject) {
        Placement placement = (Placement)args.get(0);
        if(placement != null) {
            return placement.getPlacementName();
        }

        return null;
    }
}
