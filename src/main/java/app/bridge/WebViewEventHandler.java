package app.bridge;

import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.wd0;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class WebViewEventHandler extends Utils {
   public final AdMessageHandler2 bridge;
   public final boolean reportErrors;

   public WebViewEventHandler(AdMessageHandler2 bridge, boolean reportErrors) {
      super(4);
      this.bridge = bridge;
      this.reportErrors = reportErrors;
   }

   @Override
   public final void notifyLoaded(JSONObject json, WebView webView, View adView) {
      this.dispatchEvent(StringFog.decrypt("", ""), json, webView, null, adView);
   }

   @Override
   public final void notifyShown(JSONObject json, WebView webView, EventContext context, View adView) {
      this.dispatchEvent(StringFog.decrypt("", ""), json, webView, context, adView);
   }

   @Override
   public final void notifyClicked(JSONObject json, WebView webView, AdEventInfo info, View adView) {
      this.dispatchEvent(StringFog.decrypt("", ""), json, webView, info, adView);
   }

   @Override
   public final void notifyClosed(JSONObject json, WebView webView, View adView) {
      this.dispatchEvent(StringFog.decrypt("", ""), json, webView, null, adView);
   }

   @Override
   public final void notifyFailed(JSONObject json, WebView webView, View adView) {
      this.dispatchEvent(StringFog.decrypt("", ""), json, webView, null, adView);
   }

   @Override
   public final void notifyVideoEvent(JSONObject json, WebView webView, AdEventInfo info, View adView) {
      this.dispatchEvent(StringFog.decrypt("", ""), json, webView, info, adView);
   }

   @Override
   public final void notifyExpanded(JSONObject json, WebView webView, View adView) {
      this.dispatchEvent(StringFog.decrypt("", ""), json, webView, null, adView);
   }

   @Override
   public final void notifyCollapsed(JSONObject json, WebView webView, View adView) {
      this.dispatchEvent(StringFog.decrypt("", ""), json, webView, null, adView);
   }

   public final void dispatchEvent(String event, JSONObject json, WebView webView, Object extra, View adView) {
      String method = wd0.n("", "", event);
      List args = Arrays.asList(json, webView, extra, adView);
      AdMessageHandler2.dispatchAd(this.bridge, method, this.reportErrors, false, args);
   }

   @Override
   public final void notifyPaid(JSONObject json, View view, AdEventInfo info, Object adView) {
      this.dispatchEvent(StringFog.decrypt("", ""), json, (WebView)view, info, (View)adView);
   }

   @Override
   public final void notifyRewarded(JSONObject json, WebView webView, AdEventInfo info, Object adView) {
      this.dispatchEvent(StringFog.decrypt("", ""), json, webView, info, (View)adView);
   }

   @Override
   public final void notifyImpression(JSONObject json, View view, EventContext context, Object adView) {
      this.dispatchEvent(StringFog.decrypt("", ""), json, (WebView)view, context, (View)adView);
   }
}
