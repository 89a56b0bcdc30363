package app.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class SlotUuidFunction implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate context) {
        Object object = args.get(0);
        return ((ApsAd) object).getSlotUuid();
    }
}
