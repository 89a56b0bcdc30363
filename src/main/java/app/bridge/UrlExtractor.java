package app.bridge;

import com.tapjoy.TJPlacementData;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class UrlExtractor implements Function {
    @Override
    public final Object invoke(ArrayList list, ViewDelegate delegate) {
        return ((TJPlacementData) list.get(0)).getUrl();
    }
}
