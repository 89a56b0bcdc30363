package app.bridge;

import android.webkit.WebView;

public final class WebViewHandler extends WebViewAdTracker {
	@Override
	public final Object resolveView(WebView webView) {
		return JsBridgeHelper.wrapView(webView);
	}
}
