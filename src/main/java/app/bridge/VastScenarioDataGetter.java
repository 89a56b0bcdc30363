package app.bridge;

import com.smaato.sdk.video.vast.model.VastMediaFileScenario;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class VastScenarioDataGetter implements Function {

    @Override
    public Object invoke(ArrayList args, ViewDelegate delegate) {
        return ((VastMediaFileScenario) args.get(0)).vastScenarioCreativeData;
    }

}
