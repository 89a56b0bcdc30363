package app.bridge;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.StaticResource;

public final class StaticResourceCreativeTypeFunction implements ArgsFunction {
    @Override
    public Object call(ArrayList<Object> args, ViewDelegate ctx) {
        return ((StaticResource) args.get(0)).getCreativeType();
    }
}
