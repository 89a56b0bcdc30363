package app.bridge;

import android.view.KeyEvent;
import android.webkit.WebView;

import org.json.JSONObject;

public final class WebViewCallTask extends SafeRunnable {
   public final BridgeAdapter adapter;
   public final KeyEvent.Callback callback;
   public final ViewEventSink owner;
   public final JSONObject params;
   public final WebView webView;

   public WebViewCallTask(ViewEventSink owner, JSONObject params, WebView webView, BridgeAdapter adapter, KeyEvent.Callback callback) {
      super();
      this.owner = owner;
      this.params = params;
      this.webView = webView;
      this.adapter = adapter;
      this.callback = callback;
   }

   @Override
   public final void doWork() {
      this.owner.notifyFailed(this.params, this.webView, this.adapter, this.callback);
   }
}
