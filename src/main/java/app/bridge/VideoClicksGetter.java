package app.bridge;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;
import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class VideoClicksGetter implements Function {

    @Override
    public Object invoke(ArrayList args, ViewDelegate delegate) {
        return ((AdParams) args.get(0)).getVideoClicks();
    }

}
