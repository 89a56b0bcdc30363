package app.bridge;

import com.moloco.sdk.publisher.Banner;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class BannerShowListenerFunction implements ArgsFunction {
    @Override
    public Object call(ArrayList args, ViewDelegate subject) {
        return ((Banner)args.get(0)).getAdShowListener();
    }
}
