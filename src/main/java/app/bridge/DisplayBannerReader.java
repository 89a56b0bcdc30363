package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class DisplayBannerReader implements Function {
    @Override
    public final Object invoke(
            ArrayList args,
            ViewDelegate viewDelegate) {
        return ((Ad.Display) args.get(0)).getBanner();
    }
}
