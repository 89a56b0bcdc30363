package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.tapjoy.TJSplitWebView;

import java.util.ArrayList;

public final class LastUrlReader implements Function {
    @Override
    public final Object invoke(
            ArrayList args,
            ViewDelegate viewDelegate) {
        return ((TJSplitWebView) args.get(0)).getLastUrl();
    }
}
