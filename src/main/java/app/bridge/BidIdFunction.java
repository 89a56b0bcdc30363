package app.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class BidIdFunction implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate context) {
        DTBAdResponse response = (DTBAdResponse) args.get(0);
        return response.getBidId();
    }
}
