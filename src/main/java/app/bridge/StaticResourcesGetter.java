package app.bridge;

import com.smaato.sdk.video.vast.model.VastScenarioResourceData;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class StaticResourcesGetter implements Function {
    public StaticResourcesGetter() {
    }

    @Override
    public final Object invoke(ArrayList listArgs, ViewDelegate viewDelegate) {
        VastScenarioResourceData vastScenarioResourceData = (VastScenarioResourceData) listArgs.get(0);
        return vastScenarioResourceData.staticResources;
    }
}
