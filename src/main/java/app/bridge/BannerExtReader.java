package app.bridge;

import com.explorestack.protobuf.adcom.Ad;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class BannerExtReader implements Function {

    @Override
    public final Object invoke(ArrayList args, ViewDelegate delegate) {
        return ((Ad.Display.Banner) args.get(0)).getExtProtoList();
    }
}
