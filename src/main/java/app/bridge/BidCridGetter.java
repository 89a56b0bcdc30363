package app.bridge;

import com.amazon.device.ads.DTBAdResponse;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class BidCridGetter implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate delegate) {
        DTBAdResponse result = (DTBAdResponse) args.get(0);
        return result.getCrid();
    }
}
