package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.ArrayList;

public final class VastBeaconUriFunction implements Function {
    @Override // app.bridge.Function
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return ((VastBeacon) arrayList.get(0)).uri;
    }
}
