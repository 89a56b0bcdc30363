package app.bridge;

import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class AdIdExtractor implements Function {
    @Override
    public final Object invoke(ArrayList list, ViewDelegate delegate) {
        return ((VastScenarioCreativeData) list.get(0)).adId;
    }
}
