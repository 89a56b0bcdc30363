package app.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class ListenerGetter implements Function {
    @Override
    public Object invoke(ArrayList arrayList, ViewDelegate anchor) {
        return ((FiveAdInterface) arrayList.get(0)).getListener();
    }
}
