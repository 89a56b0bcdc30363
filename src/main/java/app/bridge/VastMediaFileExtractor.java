package app.bridge;

import com.smaato.sdk.video.vast.model.VastScenario;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class VastMediaFileExtractor implements Function {

    @Override // app.bridge.Function
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return ((VastScenario) arrayList.get(0)).vastMediaFileScenario;
    }
}
