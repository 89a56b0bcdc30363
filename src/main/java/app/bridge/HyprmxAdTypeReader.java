package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.hyprmx.android.sdk.api.data.Ad;

import java.util.ArrayList;

public final class HyprmxAdTypeReader implements ArgsFunction {
    @Override
    public final Object apply(
            ArrayList args,
            ViewDelegate viewDelegate) {
        return ((Ad) args.get(0)).type;
    }
}
