package app.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class BundleGetter implements Function {
    @Override
    public Object invoke(ArrayList arrayList, ViewDelegate anchor) {
        return ((Ad) arrayList.get(0)).getBundle((Integer) arrayList.get(1));
    }
}
