package app.bridge;

import com.unity3d.services.core.webview.WebViewApp;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class WebViewAppFunction implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate context) {
        WebViewApp webViewApp = (WebViewApp) args.get(0);
        return new WebViewAppWrapper(webViewApp);
    }
}
