package app.bridge;

import com.smaato.sdk.video.vast.model.VastCompanionScenario;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class GetCompanionClickThroughCall implements Function {
    public GetCompanionClickThroughCall() {
    }

    @Override
    public final Object invoke(ArrayList args, ViewDelegate delegate) {
        Object result = ((VastCompanionScenario)args.get(0)).companionClickThrough;
        return result;
    }
}
