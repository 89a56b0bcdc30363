package app.bridge;

import com.explorestack.protobuf.adcom.Ad;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class BannerExtReader implements ArgsFunction {

    @Override
    public final Object apply(ArrayList args, ViewDelegate delegate) {
        return ((Ad.Display.Banner) args.get(0)).getExtProtoList();
    }
}
