package app.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class BidIdFunction implements Function {
    @Override
    public final Object apply(ArrayList args, ViewDelegate context) {
        DTBAdResponse response = (DTBAdResponse) args.get(0);
        return response.getBidId();
    }
}
