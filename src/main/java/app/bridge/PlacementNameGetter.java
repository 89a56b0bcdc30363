package app.bridge;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class PlacementNameGetter implements Function {

    @Override
    public final Object invoke(ArrayList list, ViewDelegate viewDelegate) {
        return ((IronSourceBannerLayout) list.get(0)).getPlacementName();
    }
}
