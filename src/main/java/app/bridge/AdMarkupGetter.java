package app.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class AdMarkupGetter implements Function {
    @Override // app.bridge.Function
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return ((Ad.Video) arrayList.get(0)).getAdm();
    }
}
