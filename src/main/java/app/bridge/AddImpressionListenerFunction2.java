package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.ArrayList;

public final class AddImpressionListenerFunction2 implements Function {
    @Override // app.bridge.Function
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        IronSource.addImpressionDataListener((ImpressionDataListener) arrayList.get(0));
        return null;
    }
}
