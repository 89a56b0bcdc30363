package app.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

import app.ui.delegate.ViewDelegate;

public final class EndCardClicksFunction implements Function {
    @Override // app.bridge.Function
    public final Object invoke(ArrayList args, ViewDelegate delegate) {
        return ((AdParams) args.get(0)).getEndCardClicks();
    }
}
