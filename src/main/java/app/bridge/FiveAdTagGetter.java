package app.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class FiveAdTagGetter implements Function {
    @Override // app.bridge.Function
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return ((FiveAdInterface) arrayList.get(0)).getFiveAdTag();
    }
}
