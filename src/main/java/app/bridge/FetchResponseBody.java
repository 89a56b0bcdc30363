package app.bridge;

import com.smaato.sdk.core.api.ApiAdResponse;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class FetchResponseBody implements Function {

    @Override
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return ((ApiAdResponse) arrayList.get(0)).getBody();
    }
}
