package app.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class CurrentRequestGetter implements Function {
    public Object invoke(ArrayList resources, ViewDelegate delegate) {
       return ((InneractiveAdSpot)resources.get(0)).getCurrentProcessedRequest();
    }
}
