package app.bridge;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.InLine;

public final class InlineCreativesFunction implements Function {
    @Override
    public Object invoke(ArrayList args, ViewDelegate ctx) {
        return ((InLine) args.get(0)).getCreatives();
    }
}
