package app.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class ImpressionSourceGetter implements Function {

    public ImpressionSourceGetter() {}

    public Object invoke(ArrayList resources, ViewDelegate delegate) {
        return ((ImpressionData) resources.get(0)).getDemandSource();
    }
}
