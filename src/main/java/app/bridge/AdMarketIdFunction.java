package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.vungle.warren.model.Advertisement;

import java.util.ArrayList;

public final class AdMarketIdFunction implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate context) {
        // Get the given Vungle ad.
        Advertisement ad = (Advertisement) args.get(0);

        // Return its ad market id.
        return ad.getAdMarketId();
    }
}
