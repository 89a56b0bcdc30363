package app.bridge;

import com.vungle.ads.internal.model.AdPayload;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class ReplacementUrlGetter implements Function {
    public ReplacementUrlGetter() {
    }

    @Override
    public final Object invoke(ArrayList listArgs, ViewDelegate viewDelegate) {
        return ((AdPayload.CacheableReplacement) listArgs.get(0)).getUrl();
    }
}
