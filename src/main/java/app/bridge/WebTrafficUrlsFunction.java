package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.hyprmx.android.sdk.api.data.WebTrafficObject;

import java.util.ArrayList;

public final class WebTrafficUrlsFunction implements Function {
    @Override // app.bridge.Function
    public final Object invoke(ArrayList list, ViewDelegate algorithmDelegate) {
        return ((WebTrafficObject) list.get(0)).urls;
    }
}
