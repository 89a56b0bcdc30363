package app.bridge;

import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

/**
 * Utility for traversing the view hierarchy to find the root view.
 */
public final class WebViewRootFinder extends WebViewAdTracker {
    @Override
    public final Object evaluate(WebView webView) {
        View view = webView;
        Rect rect = JsBridgeHelper.rect;

        while (view.getParent() instanceof View) {
            view = (View) view.getParent();
        }

        return view;
    }
}
