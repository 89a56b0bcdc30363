package app.bridge;

import app.ui.delegate.ViewDelegate;

import io.bidmachine.protobuf.RequestExtension;

import java.util.ArrayList;

public final class SellerIdExtractor implements Function {
    @Override
    public final Object invoke(ArrayList list, ViewDelegate delegate) {
        return ((RequestExtension) list.get(0)).getSellerId();
    }
}
