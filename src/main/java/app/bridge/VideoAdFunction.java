package app.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class VideoAdFunction implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate context) {
        Object object = args.get(0);

        return ((InneractiveAdSpot) object)
                .getAdContent()
                .isVideoAd();
    }
}
