package app.bridge;

import com.facebook.ads.internal.adapters.AdAdapter;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class PlacementTypeGetter implements Function {

    public PlacementTypeGetter() {}

    public Object invoke(ArrayList resources, ViewDelegate delegate) {
        return ((AdAdapter) resources.get(0)).getPlacementType();
    }
}
