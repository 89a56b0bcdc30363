package app.bridge;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsFunction implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate viewDelegate) {
        return ((AdParams) args.get(0)).getAdParams();
    }
}
