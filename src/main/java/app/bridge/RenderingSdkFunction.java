package app.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class RenderingSdkFunction implements Function {
    @Override
    public final Object invoke(ArrayList arrayList, ViewDelegate m) {
        return apply(arrayList, m);
    }

    public final Object apply(ArrayList arrayList, ViewDelegate m) {
        ImpressionData p = (ImpressionData)arrayList.get(0);
        return p.getRenderingSdk();
    }
}
