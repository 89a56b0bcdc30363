package app.bridge;

import com.fyber.inneractive.sdk.R;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class WebViewIdFunction implements Function {

    @Override
    public final Object invoke(ArrayList args, ViewDelegate delegate) {
        return R.id.inneractive_webview_mraid;
    }
}
