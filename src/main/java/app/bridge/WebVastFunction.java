package app.bridge;

import com.inmobi.media.ads.network.common.model.Ad;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class WebVastFunction implements Function {
    @Override
    public Object invoke(ArrayList args, ViewDelegate subject) {
        return ((Ad)args.get(0)).getWebVast();
    }
}
