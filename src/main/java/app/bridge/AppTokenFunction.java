package app.bridge;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

import net.pubnative.lite.sdk.HyBid;

public final class AppTokenFunction implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate viewDelegate) {
        return HyBid.getAppToken();
    }
}
