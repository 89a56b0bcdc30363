package app.bridge;

import com.yandex.mobile.ads.common.ImpressionData;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class RawDataGetter implements Function {
    @Override // app.bridge.Function
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return ((ImpressionData) arrayList.get(0)).getRawData();
    }
}
