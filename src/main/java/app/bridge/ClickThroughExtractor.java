package app.bridge;

import com.smaato.sdk.video.vast.model.VideoClicks;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class ClickThroughExtractor implements Function {
    @Override
    public final Object invoke(ArrayList list, ViewDelegate delegate) {
        return ((VideoClicks) list.get(0)).clickThrough;
    }
}
