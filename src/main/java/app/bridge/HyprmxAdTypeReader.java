package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.hyprmx.android.sdk.api.data.Ad;

import java.util.ArrayList;

public final class HyprmxAdTypeReader implements Function {
    @Override
    public final Object invoke(
            ArrayList args,
            ViewDelegate viewDelegate) {
        return ((Ad) args.get(0)).type;
    }
}
