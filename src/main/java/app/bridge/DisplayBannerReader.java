package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class DisplayBannerReader implements ArgsFunction {
    @Override
    public final Object apply(
            ArrayList args,
            ViewDelegate viewDelegate) {
        return ((Ad.Display) args.get(0)).getBanner();
    }
}
