package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class NetPayoutFunction implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate viewDelegate) {
        return ((ImpressionData) args.get(0)).getNetPayout();
    }
}
