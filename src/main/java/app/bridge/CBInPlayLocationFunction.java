package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.chartboost.sdk.InPlay.CBInPlay;

import java.util.ArrayList;

public final class CBInPlayLocationFunction implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate viewDelegate) {
        return ((CBInPlay) args.get(0)).getLocation();
    }
}
