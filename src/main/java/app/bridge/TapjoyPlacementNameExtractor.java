package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.tapjoy.TJPlacement;

import java.util.ArrayList;

public final class TapjoyPlacementNameExtractor implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate viewDelegate) {
        return ((TJPlacement) args.get(0)).getName();
    }
}
