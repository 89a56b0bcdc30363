package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.ArrayList;

public final class BeaconUriFunction implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate context) {
        // Get the given Smaato vast beacon.
        VastBeacon beacon = (VastBeacon) args.get(0);

        // Return the beacon uri.
        return beacon.uri;
    }
}
