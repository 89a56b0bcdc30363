package app.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.Wrapper;

import app.ui.delegate.ViewDelegate;

public final class CreativesReader implements Function {

    @Override
    public final Object invoke(ArrayList args, ViewDelegate delegate) {
        return ((Wrapper) args.get(0)).getCreatives();
    }
}
