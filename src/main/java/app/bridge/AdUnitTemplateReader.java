package app.bridge;

import com.vungle.ads.internal.model.AdPayload;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class AdUnitTemplateReader implements ArgsFunction {

    @Override
    public final Object apply(ArrayList args, ViewDelegate delegate) {
        return ((AdPayload.AdUnit) args.get(0)).getTemplateSettings();
    }
}
