package app.bridge;

import com.smaato.sdk.core.api.ApiAdResponse;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class CreativeIdReader implements Function {

    @Override
    public final Object invoke(ArrayList args, ViewDelegate delegate) {
        return ((ApiAdResponse) args.get(0)).getCreativeId();
    }
}
