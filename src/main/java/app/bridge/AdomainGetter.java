package app.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class AdomainGetter implements Function {
    @Override
    public final Object invoke(ArrayList list, ViewDelegate delegate) {

        Ad ad = (Ad) list.get(0);
        Integer integer = (Integer) list.get(1);
        return ad.getAdomain(integer.intValue());

    }
}
