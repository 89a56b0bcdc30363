package app.bridge;

import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class VastCreativeIdExtractor implements Function {
    @Override
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return ((VastScenarioCreativeData) arrayList.get(0)).id;
    }
}
