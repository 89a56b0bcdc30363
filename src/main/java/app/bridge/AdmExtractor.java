package app.bridge;

import com.explorestack.protobuf.adcom.Ad;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class AdmExtractor implements Function {
    @Override
    public final Object invoke(ArrayList list, ViewDelegate delegate) {
        return ((Ad.Display) list.get(0)).getAdm();
    }
}
