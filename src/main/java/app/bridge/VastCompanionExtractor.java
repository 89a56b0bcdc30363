package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.smaato.sdk.video.vast.model.VastScenario;

import java.util.ArrayList;

public final class VastCompanionExtractor implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate viewDelegate) {
        return ((VastScenario) args.get(0)).vastCompanionScenario;
    }
}
