package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.smaato.sdk.core.SmaatoSdk;

import java.util.ArrayList;

public final class PublisherIdFunction implements Function {
    @Override // app.bridge.Function
    public final Object invoke(ArrayList list, ViewDelegate algorithmDelegate) {
        return SmaatoSdk.getPublisherId();
    }
}
