package app.bridge;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class ImpressionListenerRemover implements Function {
    public ImpressionListenerRemover() {
    }

    @Override
    public final Object invoke(ArrayList listArgs, ViewDelegate viewDelegate) {
        IronSource.removeImpressionDataListener((ImpressionDataListener) listArgs.get(0));
        return null;
    }
}
