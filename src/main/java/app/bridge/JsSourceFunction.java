package app.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.AdData;

import app.ui.delegate.ViewDelegate;

public final class JsSourceFunction implements Function {

    @Override
    public final Object invoke(ArrayList args, ViewDelegate delegate) {
        return ((AdData) args.get(0)).getJS();
    }
}
