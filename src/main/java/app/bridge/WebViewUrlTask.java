/*
 * Safe task that reads the WebView's original URL, asks the bridge owner's owner for the host
 * object of that WebView, and posts a ReportEventTask carrying both to a background thread.
 */
package app.bridge;

import android.webkit.WebView;

public final class WebViewUrlTask extends SafeRunnable {
    public final WebViewCommandBridge owner;
    public final WebView webView;
    public final String url;
    public final boolean enabled;

    public WebViewUrlTask(WebViewCommandBridge webViewCommandBridgeOwner, WebView webView, String url, boolean enabled) {
        this.owner = webViewCommandBridgeOwner;
        this.webView = webView;
        this.url = url;
        this.enabled = enabled;
    }

    @Override
    public final void doWork() {
        String url = this.webView.getOriginalUrl();
        Object app = this.owner.owner.findHost(this.webView);
        // The report is built off this thread, and the ReportEventTask also receives this task as
        // its first argument.
        ThreadHelper.postToBackgroundThread(new ReportEventTask(this, url, app));
    }
}
