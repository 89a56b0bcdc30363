package app.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class ClickTrackingUrlsFunction implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate context) {
        AdResponse response = (AdResponse) args.get(0);
        return response.getClickTrackingUrls();
    }
}
