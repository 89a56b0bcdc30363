package app.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdViewEventListener;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class FiveViewListenerSetter implements Function {
    public FiveViewListenerSetter() {
    }

    @Override
    public final Object invoke(ArrayList listArgs, ViewDelegate viewDelegate) {
        ((FiveAdInterface) listArgs.get(0)).setViewEventListener((FiveAdViewEventListener) listArgs.get(1));
        return null;
    }
}
