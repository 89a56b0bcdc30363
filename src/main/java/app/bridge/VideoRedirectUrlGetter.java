package app.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

import app.ui.delegate.ViewDelegate;

public final class VideoRedirectUrlGetter implements Function {

    public VideoRedirectUrlGetter() {}

    public Object invoke(ArrayList resources, ViewDelegate delegate) {
        return ((AdParams) resources.get(0)).getVideoRedirectUrl();
    }
}
