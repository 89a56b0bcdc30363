package app.bridge;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

import tv.superawesome.lib.samodelspace.saad.SAAd;

public final class SaAdJsonFunction implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate context) {
        // Get the ad from the given arguments.
        SAAd ad = (SAAd) args.get(0);

        // Return the serialized form.
        return ad.writeToJson();
    }
}
