package app.bridge;

import com.fyber.fairbid.mediation.config.MediationConfig;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class AdapterConfigurationsGetter implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate delegate) {
        MediationConfig result = (MediationConfig) args.get(0);
        return result.getAdapterConfigurations();
    }
}
