package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

public final class SlotIdReader implements Function {
    @Override
    public final Object invoke(
            ArrayList args,
            ViewDelegate viewDelegate) {
        return ((FiveAdInterface) args.get(0)).getSlotId();
    }
}
