package app.bridge;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class FullscreenLayoutGetter implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate delegate) {
        InneractiveFullscreenAdActivity result = (InneractiveFullscreenAdActivity) args.get(0);
        return result.getLayout();
    }
}
