package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.inmobi.media.ads.network.common.model.AdResponse;

import java.util.ArrayList;

public final class AdSetsReader implements Function {
    @Override
    public final Object invoke(
            ArrayList args,
            ViewDelegate viewDelegate) {
        return ((AdResponse) args.get(0)).getAdSets();
    }
}
