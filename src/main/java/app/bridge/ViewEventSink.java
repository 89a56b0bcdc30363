package app.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public interface ViewEventSink {
   void onViewUpdate(JSONObject json, View view, Object host);

   void onWebViewEvent(JSONObject json, WebView webView, Object host);

   void onListenerAction(JSONObject json, View view, BridgeListener listener, Object host);

   void onListenerEvent(JSONObject json, WebView webView, BridgeListener listener, Object host);

   void onViewEvent(JSONObject json, View view, Object host);

   void onCommand(JSONObject json, View view, WebViewCommandBridge command, Object host);

   void onViewRequest(JSONObject json, View view, Object host);

   void onViewMessage(JSONObject json, View view, Object host);
}
