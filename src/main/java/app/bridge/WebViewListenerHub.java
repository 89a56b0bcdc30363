package app.bridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.WeakHashMap;

public final class WebViewListenerHub implements WebViewCallback {
    private static final String TAG = StringFog.decrypt("", "");
    public static final WeakHashMap instances = new WeakHashMap();
    public final String name;
    public final WebViewHolder viewHolder;
    public final HashSet<WebViewCallback> listeners = new HashSet<>();

    public WebViewListenerHub(WebView webView, String name) {
        this.name = name;
        viewHolder = new WebViewHolder(webView);
        installClient();
        new ViewRegistrar(this);
        WebView heldView = (WebView) viewHolder.viewRef.get();
        if (heldView != null) {
            try {
                WebViewClientFactory.prepareWebView(heldView);
            } catch (Exception e) {
                Utils.logFailure(WebViewHolder.TAG,
                        StringFog.decrypt("", ""),
                        e, false);
            }
        }
    }

    @Override
    public void onPageStarted(WebView webView) {
        for (WebViewCallback listener : new HashSet<>(listeners)) {
            if (listener != null) {
                listener.onPageStarted(webView);
            }
        }
    }

    @Override
    public void onReceivedError(WebView webView, String failingUrl, String description) {
        for (WebViewCallback listener : new HashSet<>(listeners)) {
            if (listener != null) {
                listener.onReceivedError(webView, failingUrl, description);
            }
        }
    }

    @Override
    public void onUrlChanged(WebView webView, String changedUrl) {
        for (WebViewCallback listener : new HashSet<>(listeners)) {
            if (listener != null) {
                listener.onUrlChanged(webView, changedUrl);
            }
        }
    }

    @Override
    public void onLoadStateChanged(WebView webView, String url, boolean loading) {
        for (WebViewCallback listener : new HashSet<>(listeners)) {
            if (listener != null) {
                listener.onLoadStateChanged(webView, url, loading);
            }
        }
    }

    public void installClient() {
        PageTrackingClient trackingClient = new PageTrackingClient(this);
        WebViewHolder viewHolder = this.viewHolder;
        WebView webView = (WebView) viewHolder.viewRef.get();
        if (webView != null) {
            try {
                WebViewClient resolveWebViewClient = WebViewClientFactory.resolveWebViewClient(webView);
                WrappedWebViewClient wrappedWebViewClient = new WrappedWebViewClient(resolveWebViewClient, trackingClient);
                viewHolder.clientRef = new WeakReference<>(wrappedWebViewClient);
                webView.setWebViewClient(wrappedWebViewClient);
                viewHolder.clientInstalled = true;
                return;
            } catch (Exception e) {
                Utils.logFailure(WebViewHolder.TAG,
                        StringFog.decrypt("", ""),
                        e, false);
            }
        }
        viewHolder.clientInstalled = false;
    }

}
