package app.bridge;

import com.moloco.sdk.publisher.Banner;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class BannerShowListenerFunction implements Function {
    @Override
    public Object invoke(ArrayList args, ViewDelegate subject) {
        return ((Banner)args.get(0)).getAdShowListener();
    }
}
