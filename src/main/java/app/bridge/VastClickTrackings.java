package app.bridge;

import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class VastClickTrackings implements Function {

    @Override
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return ((VideoClicks) arrayList.get(0)).clickTrackings;
    }
}
