package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.smaato.sdk.richmedia.ad.RichMediaAdObject;

import java.util.ArrayList;

public final class RichMediaContentFunction implements Function {
    @Override
    public Object invoke(ArrayList args, ViewDelegate ctx) {
        return ((RichMediaAdObject) args.get(0)).getContent();
    }
}
