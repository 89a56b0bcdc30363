package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.inmobi.media.ads.network.common.model.AdResponse;

import java.util.ArrayList;

public final class AdSetsReader implements ArgsFunction {
    @Override
    public final Object apply(
            ArrayList args,
            ViewDelegate viewDelegate) {
        return ((AdResponse) args.get(0)).getAdSets();
    }
}
