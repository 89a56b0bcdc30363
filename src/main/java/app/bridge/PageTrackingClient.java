package app.bridge;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView client that tracks page loads for the listener hub and intercepts custom scheme URLs.
 */
public final class PageTrackingClient extends WebViewClient {

        public final WebViewListenerHub listener;

        public boolean loading = false;
        public boolean pageFinished = false;
        public String originalUrl = null;

        public PageTrackingClient(WebViewListenerHub listener) {
            super();
            this.listener = listener;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            listener.onPageStarted(view);
            loading = true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            listener.onPageStarted(view);
            loading = false;
            pageFinished = true;
            if (originalUrl == null) {
                originalUrl = view.getOriginalUrl();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith(listener.name)) {
                originalUrl = view.getOriginalUrl();
                listener.onReceivedError(view, listener.name, url.substring(listener.name.length()));
                return true;
            }
            if (originalUrl == null) {
                originalUrl = view.getOriginalUrl();
            }
            boolean async = (loading && pageFinished)
                    || (view.getOriginalUrl() != null && originalUrl != null
                    && !view.getOriginalUrl().equals(originalUrl));
            listener.onLoadStateChanged(view, url, async);
            pageFinished = true;
            loading = false;
            return false;
        }
    }
