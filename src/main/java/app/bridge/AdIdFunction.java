package app.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class AdIdFunction implements Function {
    @Override
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return ((Ad) arrayList.get(0)).getId();
    }
}
