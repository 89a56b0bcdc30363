package app.bridge;

import com.fyber.fairbid.mediation.MediationManager;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class GetMediationManager implements Function {

    @Override
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return MediationManager.Companion.getInstance();
    }
}
