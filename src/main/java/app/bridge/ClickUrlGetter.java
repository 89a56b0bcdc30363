package app.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class ClickUrlGetter implements Function {
    @Override
    public final Object invoke(ArrayList list, ViewDelegate delegate) {

        AdResponse adresponse = (AdResponse) list.get(0);
        return adresponse.getClickUrl();

    }
}
