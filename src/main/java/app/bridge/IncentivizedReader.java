package app.bridge;

import com.vungle.warren.model.Placement;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class IncentivizedReader implements Function {

    @Override
    public final Object invoke(ArrayList args, ViewDelegate delegate) {
        return ((Placement) args.get(0)).isIncentivized();
    }
}
