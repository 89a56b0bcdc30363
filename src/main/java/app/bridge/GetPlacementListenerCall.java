package app.bridge;

import com.tapjoy.TJPlacement;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class GetPlacementListenerCall implements Function {
    public GetPlacementListenerCall() {
    }

    @Override
    public final Object invoke(ArrayList args, ViewDelegate delegate) {
        TJPlacement arg = (TJPlacement)args.get(0);
        Object result = arg.getListener();
        return result;
    }
}
