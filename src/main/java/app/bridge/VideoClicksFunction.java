package app.bridge;

import com.smaato.sdk.video.vast.model.VastMediaFileScenario;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class VideoClicksFunction implements Function {
    @Override
    public final Object invoke(ArrayList arrayList, ViewDelegate m) {
        VastMediaFileScenario p = (VastMediaFileScenario)arrayList.get(0);
        return p.videoClicks;
    }
}
