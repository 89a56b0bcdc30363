package app.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.Wrapper;

import app.ui.delegate.ViewDelegate;

public final class CreativesReader implements ArgsFunction {

    @Override
    public final Object apply(ArrayList args, ViewDelegate delegate) {
        return ((Wrapper) args.get(0)).getCreatives();
    }
}
