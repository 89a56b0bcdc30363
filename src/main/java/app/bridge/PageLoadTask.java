package app.bridge;

import android.webkit.WebView;

import java.util.List;

public final class PageLoadTask extends SafeRunnable {
    public final boolean loadFlag;
    public final String url;
    public final WebView webView;
    public final WebViewCommandBridge bridge;

    public PageLoadTask(WebViewCommandBridge bridge, WebView view, String url, boolean loadFlag) {
        this.bridge = bridge;
        this.webView = view;
        this.url = url;
        this.loadFlag = loadFlag;
    }

    @Override
    public void doWork() {
        WebViewCommandBridge bridge = this.bridge;
        if (bridge.owner.enabled) {
            List<String> urls = bridge.owner.allowedUrls;
            // An empty allow-list lets every URL through.
            if (urls == null || urls.isEmpty()) {
                ThreadHelper.postToMainThread(new UrlLoadTask(this.bridge, this.webView, this.url, this.loadFlag));
                return;
            }
            for (String allowed : urls) {
                if (this.url.startsWith(allowed)) {
                    ThreadHelper.postToMainThread(new UrlLoadTask(this.bridge, this.webView, this.url, this.loadFlag));
                    return;
                }
            }
        }
    }
}
