package app.bridge;

import com.smaato.sdk.core.ad.AdPresenter;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class SessionIdFunction implements Function {
    @Override
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        AdPresenter adPresenter = (AdPresenter) arrayList.get(0);
        return adPresenter.getSessionId();
    }
}
