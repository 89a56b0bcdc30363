package app.bridge;

import com.fyber.fairbid.mediation.MediationManager;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class PlacementsHandlerGetter implements Function {

    @Override
    public Object invoke(ArrayList args, ViewDelegate delegate) {
        return ((MediationManager) args.get(0)).getPlacementsHandler();
    }

}
