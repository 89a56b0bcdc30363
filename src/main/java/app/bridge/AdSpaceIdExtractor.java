package app.bridge;

import com.smaato.sdk.core.ad.AdPresenter;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class AdSpaceIdExtractor implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate adInfoHolder) {
        AdPresenter adPresenter = (AdPresenter) args.get(0);
        return adPresenter.getAdSpaceId();
    }
}
