package app.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class VastObjectGetter implements Function {
    public VastObjectGetter() {
    }

    @Override
    public final Object invoke(ArrayList listArgs, ViewDelegate viewDelegate) {
        return ((AdResponse) listArgs.get(0)).getVastObject();
    }
}
