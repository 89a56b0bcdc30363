package app.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class RenderingVersionExtractor implements Function {
    @Override
    public final Object invoke(ArrayList list, ViewDelegate delegate) {
        return ((ImpressionData) list.get(0)).getRenderingSdkVersion();
    }
}
