package app.bridge;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class WebViewProgressClient extends WebChromeClient {
    public final WebViewListenerHub listenerHub;
    public boolean started = false;

    public WebViewProgressClient(WebViewListenerHub webChromeClientListener) {
        listenerHub = webChromeClientListener;
    }

    // Forwards the prompt message to the hub.
    @Override
    public final boolean onJsPrompt(
            WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        listenerHub.onUrlChanged(view, message);
        return false;
    }

    // Notifies the hub the first time progress reaches 100.
    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        int PROGRESS_COMPLETE = 100;
        if (newProgress == PROGRESS_COMPLETE && !started) {
            started = true;
            listenerHub.onPageStarted(view);
        }
    }
}
