package app.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

import app.ui.delegate.ViewDelegate;

public final class GetZoneIdCall implements Function {
    public GetZoneIdCall() {
    }

    @Override
    public final Object invoke(ArrayList args, ViewDelegate delegate) {
        Ad arg = (Ad)args.get(0);
        Object result = arg.getZoneId();
        return result;
    }
}
