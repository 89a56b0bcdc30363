package app.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class VideoFunction implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate context) {
        Object object = args.get(0);
        return ((Ad) object).getVideo();
    }
}
