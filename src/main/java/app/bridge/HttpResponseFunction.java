package app.bridge;

import com.tapjoy.TJPlacementData;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class HttpResponseFunction implements Function {
    @Override
    public final Object invoke(ArrayList arrayList, ViewDelegate m) {
        TJPlacementData p = (TJPlacementData)arrayList.get(0);
        return p.getHttpResponse();
    }
}
