package app.bridge;

import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class PubSettingsGetter implements Function {
    @Override
    public final Object invoke(ArrayList list, ViewDelegate delegate) {

        DTBAdSize dtbadsize = (DTBAdSize) list.get(0);
        return dtbadsize.getPubSettings();

    }
}
