package app.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class VideoAdsParamsFunction implements Function {

    @Override
    public final Object invoke(ArrayList args, ViewDelegate delegate) {
        return ((DTBAdResponse) args.get(0)).getDefaultVideoAdsRequestCustomParams();
    }
}
