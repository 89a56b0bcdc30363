package app.bridge;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;
import net.pubnative.lite.sdk.vpaid.models.vast.MediaFile;

public final class MediaFileTextGetter implements Function {
    public MediaFileTextGetter() {
    }

    @Override
    public final Object invoke(ArrayList listArgs, ViewDelegate viewDelegate) {
        return ((MediaFile) listArgs.get(0)).getText();
    }
}
