package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.bytedance.sdk.openadsdk.api.PangleAd;

import java.util.ArrayList;

public final class MediaExtraInfoReader implements Function {
    @Override
    public final Object invoke(
            ArrayList args,
            ViewDelegate viewDelegate) {
        return ((PangleAd) args.get(0)).getMediaExtraInfo();
    }
}
