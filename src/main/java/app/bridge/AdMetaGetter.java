package app.bridge;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;
import net.pubnative.lite.sdk.models.Ad;

public final class AdMetaGetter implements Function {
    @Override
    public Object invoke(ArrayList arrayList, ViewDelegate anchor) {
        return ((Ad) arrayList.get(0)).getMeta((String) arrayList.get(1));
    }
}
