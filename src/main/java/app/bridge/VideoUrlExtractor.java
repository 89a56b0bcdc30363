package app.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

import app.ui.delegate.ViewDelegate;

public final class VideoUrlExtractor implements Function {
    public VideoUrlExtractor() {
    }

    @Override
    public final Object invoke(ArrayList holders, ViewDelegate delegate) {
        return ((AdParams) holders.get(0)).getVideoFileUrlsList();
    }
}
