package app.bridge;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.Companion;

public final class CompanionClickExtractor implements Function {
    @Override
    public final Object invoke(ArrayList list, ViewDelegate delegate) {
        return ((Companion) list.get(0)).getCompanionClickThrough();
    }
}
