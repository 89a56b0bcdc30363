package app.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public final class ForwardingWebViewListener extends Utils {
   public final WebViewEventBridge primary;
   public final WebViewEventBridge secondary;

   public ForwardingWebViewListener(WebViewEventBridge primary, WebViewEventBridge secondary) {
      super(17);
      this.primary = primary;
      this.secondary = secondary;
   }

   @Override
   public final void onCommand(JSONObject params, WebView webView, WebViewCommandBridge command, Activity activity) {
      this.primary.onCommand(params, webView, command, activity);
      WebViewEventBridge target = this.secondary;
      CommandForwardTask task = new CommandForwardTask(target, params, webView, command, activity);
      ThreadHelper.runInBackground(task);
   }

   @Override
   public final void onReady(JSONObject params, WebView webView, Activity activity) {
      this.primary.onReady(params, webView, activity);
      WebViewEventBridge target = this.secondary;
      ReadyForwardTask task = new ReadyForwardTask(target, params, webView, activity);
      ThreadHelper.runInBackground(task);
   }

   @Override
   public final void onDismissed(JSONObject params, WebView webView, Activity activity) {
      this.primary.onDismissed(params, webView, activity);
      KeyEventTask task = new KeyEventTask(this.secondary, params, webView, activity);
      ThreadHelper.runInBackground(task);
   }

   @Override
   public final void onDisplayed(JSONObject params, WebView webView, Activity activity) {
      this.primary.onDisplayed(params, webView, activity);
      WebViewEventBridge target = this.secondary;
      DisplayedForwardTask task = new DisplayedForwardTask(target, params, webView, activity);
      ThreadHelper.runInBackground(task);
   }

   @Override
   public final void onClicked(JSONObject params, WebView webView, Object payload, Activity activity) {
      this.primary.onClicked(params, webView, payload, activity);
      WebViewEventBridge target = this.secondary;
      ClickedForwardTask task = new ClickedForwardTask(target, params, webView, (BridgeAdapter)payload, activity);
      ThreadHelper.runInBackground(task);
   }

   @Override
   public final void onFailed(JSONObject params, WebView webView, Object payload, Activity activity) {
      this.primary.onFailed(params, webView, payload, activity);
      ViewEventSink target = this.secondary;
      BridgeAdapter adapter = (BridgeAdapter)payload;
      WebViewCallTask task = new WebViewCallTask(target, params, webView, adapter, activity);
      ThreadHelper.runInBackground(task);
   }

   @Override
   public final void onResumed(JSONObject params, WebView webView, Activity activity) {
      this.primary.onResumed(params, webView, activity);
      ViewEventTask task = new ViewEventTask(this.secondary, params, webView, activity);
      ThreadHelper.runInBackground(task);
   }

   @Override
   public final void onPaused(JSONObject params, WebView webView, Activity activity) {
      this.primary.onPaused(params, webView, activity);
      ViewKeyEventTask task = new ViewKeyEventTask(this.secondary, params, webView, activity);
      ThreadHelper.runInBackground(task);
   }
}
