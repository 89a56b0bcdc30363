package app.bridge;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.InLine;

public final class InlineCreativesFunction implements ArgsFunction {
    @Override
    public Object call(ArrayList<Object> args, ViewDelegate ctx) {
        return ((InLine) args.get(0)).getCreatives();
    }
}
