package app.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdLoadListener;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class FiveAdLoadListenerSetter implements Function {
    @Override
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        ((FiveAdInterface) arrayList.get(0)).setLoadListener((FiveAdLoadListener) arrayList.get(1));
        return null;
    }
}
