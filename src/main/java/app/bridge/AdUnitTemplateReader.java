package app.bridge;

import com.vungle.ads.internal.model.AdPayload;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class AdUnitTemplateReader implements Function {

    @Override
    public final Object invoke(ArrayList args, ViewDelegate delegate) {
        return ((AdPayload.AdUnit) args.get(0)).getTemplateSettings();
    }
}
