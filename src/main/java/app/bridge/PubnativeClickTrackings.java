package app.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks;

import app.ui.delegate.ViewDelegate;

public final class PubnativeClickTrackings implements Function {

    @Override
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return ((VideoClicks) arrayList.get(0)).getClickTrackingList();
    }
}
