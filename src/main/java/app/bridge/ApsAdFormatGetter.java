package app.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class ApsAdFormatGetter implements Function {
    @Override
    public Object invoke(ArrayList params, ViewDelegate anchor) {
        return ((ApsAd) params.get(0)).getApsAdFormat();
    }
}
