package app.bridge;

import android.webkit.WebView;

public interface WebViewCallback {
    void onPageStarted(WebView webView);

    void onReceivedError(WebView webView, String errorDescription, String failingUrl);

    void onUrlChanged(WebView webView, String url);

    void onLoadStateChanged(WebView webView, String url, boolean isLoading);
}
