package app.bridge;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;
import app.platform.PlatformHelper;

// Passes every callback to secondaryClient first, then on to primaryClient (or the default handling).
public final class Hasher extends WebViewClient implements ActionListener, MethodInvoker {
   public static final String TAG = StringFog.decrypt("", "");
   public static final String PRIMARY_MARKER = StringFog.decrypt("", "");
   public static final String SECONDARY_MARKER = StringFog.decrypt("", "");
   public final WebViewClient primaryClient;
   public final WebViewClient secondaryClient;

   public Hasher(WebViewClient primaryClient, WebViewClient secondaryClient) {
      this.primaryClient = primaryClient;
      this.secondaryClient = secondaryClient;
   }

   @Override
   public final Object invoke(BridgeRequest request, String name, ArrayList args, ViewDelegate delegate, ScriptScope scope) {
      try {
         byte index = -1;
         switch (name.hashCode()) {
            case 368095040:
               if (name.equals(SECONDARY_MARKER)) {
                  index = 1;
               }
               break;
            case 381550901:
               if (name.equals(PRIMARY_MARKER)) {
                  index = 0;
               }
               break;
         }

         switch (index) {
            case 0:
               return this.primaryClient;
            case 1:
               return this.secondaryClient;
            default:
               new MissingMemberReport(request, scope, TAG, name, 0).send(request.getSessionId());
               return null;
         }
      } catch (Exception e) {
         String sessionId = request.getSessionId();
         StringBuilder builder = new StringBuilder();
         Utils.appendDecoded("", "", name, builder);
         Logger2.reportError(sessionId, Utils.toDecodedString("", "", builder), e, null);
         return null;
      }
   }

   public final boolean overrideUrlLoading(WebView view, WebResourceRequest request, boolean handled) {
      String tag = TAG;
      WebViewClient primary = this.primaryClient;
      try {
         if (this.secondaryClient.shouldOverrideUrlLoading(view, request) || handled) {
            if (primary instanceof Hasher) {
               ((Hasher) primary).overrideUrlLoading(view, request, true);
               return true;
            }
            return true;
         }
      } catch (Throwable e) {
         Utils.logError(tag, StringFog.decrypt("", ""), e, false);
      }

      if (primary != null) {
         try {
            return primary.shouldOverrideUrlLoading(view, request);
         } catch (Throwable e) {
            Utils.logError(tag, StringFog.decrypt("", ""), e, false);
         }
      }

      return super.shouldOverrideUrlLoading(view, request);
   }

   public final boolean overrideUrlString(WebView view, String url, boolean handled) {
      String tag = TAG;
      WebViewClient primary = this.primaryClient;
      try {
         if (this.secondaryClient.shouldOverrideUrlLoading(view, url) || handled) {
            if (primary instanceof Hasher) {
               ((Hasher) primary).overrideUrlString(view, url, true);
               return true;
            }
            return true;
         }
      } catch (Throwable e) {
         Utils.logError(tag, StringFog.decrypt("", ""), e, false);
      }

      if (primary != null && !primary.getClass().equals(WebViewClient.class)) {
         try {
            return primary.shouldOverrideUrlLoading(view, url);
         } catch (Throwable e) {
            Utils.logError(tag, StringFog.decrypt("", ""), e, false);
         }
      }

      return super.shouldOverrideUrlLoading(view, url);
   }

   @Override
   public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
      try {
         this.secondaryClient.doUpdateVisitedHistory(view, url, isReload);
      } catch (Throwable e) {
         String message = StringFog.decrypt("", "");
         Utils.logError(TAG, message, e, false);
      }

      WebViewClient primary = this.primaryClient;
      if (primary != null) {
         primary.doUpdateVisitedHistory(view, url, isReload);
      } else {
         super.doUpdateVisitedHistory(view, url, isReload);
      }
   }

   @Override
   public final void onFormResubmission(WebView view, Message dontResend, Message resend) {
      String tag = TAG;
      try {
         this.secondaryClient.onFormResubmission(view, dontResend, resend);
      } catch (Throwable e) {
         Utils.logError(tag, StringFog.decrypt("", ""), e, false);
      }

      try {
         WebViewClient primary = this.primaryClient;
         if (primary != null) {
            primary.onFormResubmission(view, dontResend, resend);
         } else {
            super.onFormResubmission(view, dontResend, resend);
         }
      } catch (Error e) {
         Utils.logError(tag, StringFog.decrypt("", ""), e, false);
      }
   }

   @Override
   public final void onLoadResource(WebView view, String url) {
      try {
         this.secondaryClient.onLoadResource(view, url);
      } catch (Throwable e) {
         String message = StringFog.decrypt("", "");
         Utils.logError(TAG, message, e, false);
      }

      WebViewClient primary = this.primaryClient;
      if (primary != null) {
         primary.onLoadResource(view, url);
      } else {
         super.onLoadResource(view, url);
      }
   }

   @Override
   public final void onPageCommitVisible(WebView view, String url) {
      try {
         this.secondaryClient.onPageCommitVisible(view, url);
      } catch (Throwable e) {
         String message = StringFog.decrypt("", "");
         Utils.logError(TAG, message, e, false);
      }

      WebViewClient primary = this.primaryClient;
      if (primary != null) {
         primary.onPageCommitVisible(view, url);
      } else {
         super.onPageCommitVisible(view, url);
      }
   }

   @Override
   public final void onPageFinished(WebView view, String url) {
      try {
         this.secondaryClient.onPageFinished(view, url);
      } catch (Throwable e) {
         String message = StringFog.decrypt("", "");
         Utils.logError(TAG, message, e, false);
      }

      WebViewClient primary = this.primaryClient;
      if (primary != null) {
         primary.onPageFinished(view, url);
      } else {
         super.onPageFinished(view, url);
      }
   }

   @Override
   public final void onPageStarted(WebView view, String url, Bitmap favicon) {
      try {
         this.secondaryClient.onPageStarted(view, url, favicon);
      } catch (Throwable e) {
         String message = StringFog.decrypt("", "");
         Utils.logError(TAG, message, e, false);
      }

      WebViewClient primary = this.primaryClient;
      if (primary != null) {
         primary.onPageStarted(view, url, favicon);
      } else {
         super.onPageStarted(view, url, favicon);
      }
   }

   @Override
   public final void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
      String tag = TAG;
      try {
         this.secondaryClient.onReceivedClientCertRequest(view, request);
      } catch (Throwable e) {
         Utils.logError(tag, StringFog.decrypt("", ""), e, false);
      }

      try {
         WebViewClient primary = this.primaryClient;
         if (primary != null) {
            primary.onReceivedClientCertRequest(view, request);
         } else {
            super.onReceivedClientCertRequest(view, request);
         }
      } catch (Throwable e) {
         Utils.logError(tag, StringFog.decrypt("", ""), e, false);
      }
   }

   @Override
   public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      try {
         this.secondaryClient.onReceivedError(view, errorCode, description, failingUrl);
      } catch (Throwable e) {
         String message = StringFog.decrypt("", "");
         Utils.logError(TAG, message, e, false);
      }

      WebViewClient primary = this.primaryClient;
      if (primary != null) {
         primary.onReceivedError(view, errorCode, description, failingUrl);
      } else {
         super.onReceivedError(view, errorCode, description, failingUrl);
      }
   }

   @Override
   public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      try {
         this.secondaryClient.onReceivedError(view, request, error);
      } catch (Throwable e) {
         String message = StringFog.decrypt("", "");
         Utils.logError(TAG, message, e, false);
      }

      WebViewClient primary = this.primaryClient;
      if (primary != null) {
         primary.onReceivedError(view, request, error);
      } else {
         super.onReceivedError(view, request, error);
      }
   }

   @Override
   public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
      try {
         this.secondaryClient.onReceivedHttpAuthRequest(view, handler, host, realm);
      } catch (Throwable e) {
         String message = StringFog.decrypt("", "");
         Utils.logError(TAG, message, e, false);
      }

      WebViewClient primary = this.primaryClient;
      if (primary != null) {
         primary.onReceivedHttpAuthRequest(view, handler, host, realm);
      } else {
         super.onReceivedHttpAuthRequest(view, handler, host, realm);
      }
   }

   @Override
   public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
      try {
         this.secondaryClient.onReceivedHttpError(view, request, response);
      } catch (Throwable e) {
         String message = StringFog.decrypt("", "");
         Utils.logError(TAG, message, e, false);
      }

      WebViewClient primary = this.primaryClient;
      if (primary != null) {
         primary.onReceivedHttpError(view, request, response);
      } else {
         super.onReceivedHttpError(view, request, response);
      }
   }

   @Override
   public final void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
      try {
         this.secondaryClient.onReceivedLoginRequest(view, realm, account, args);
      } catch (Throwable e) {
         String message = StringFog.decrypt("", "");
         Utils.logError(TAG, message, e, false);
      }

      WebViewClient primary = this.primaryClient;
      if (primary != null) {
         primary.onReceivedLoginRequest(view, realm, account, args);
      } else {
         super.onReceivedLoginRequest(view, realm, account, args);
      }
   }

   @Override
   public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      try {
         this.secondaryClient.onReceivedSslError(view, handler, error);
      } catch (Throwable e) {
         String message = StringFog.decrypt("", "");
         Utils.logError(TAG, message, e, false);
      }

      WebViewClient primary = this.primaryClient;
      if (primary != null) {
         primary.onReceivedSslError(view, handler, error);
      } else {
         super.onReceivedSslError(view, handler, error);
      }
   }

   @Override
   public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
      try {
         PlatformHelper.notifyRenderProcessGone(this.secondaryClient, view, detail);
      } catch (Throwable e) {
         String message = StringFog.decrypt("", "");
         Utils.logError(TAG, message, e, false);
      }

      WebViewClient primary = this.primaryClient;
      if (primary != null) {
         return primary.onRenderProcessGone(view, detail);
      }

      return true;
   }

   @Override
   public final void onScaleChanged(WebView view, float oldScale, float newScale) {
      try {
         this.secondaryClient.onScaleChanged(view, oldScale, newScale);
      } catch (Throwable e) {
         String message = StringFog.decrypt("", "");
         Utils.logError(TAG, message, e, false);
      }

      WebViewClient primary = this.primaryClient;
      if (primary != null) {
         primary.onScaleChanged(view, oldScale, newScale);
      } else {
         super.onScaleChanged(view, oldScale, newScale);
      }
   }

   @Override
   public final void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
      try {
         this.secondaryClient.onTooManyRedirects(view, cancelMsg, continueMsg);
      } catch (Throwable e) {
         String message = StringFog.decrypt("", "");
         Utils.logError(TAG, message, e, false);
      }

      WebViewClient primary = this.primaryClient;
      if (primary != null) {
         primary.onTooManyRedirects(view, cancelMsg, continueMsg);
      } else {
         super.onTooManyRedirects(view, cancelMsg, continueMsg);
      }
   }

   @Override
   public final void onUnhandledKeyEvent(WebView view, KeyEvent event) {
      try {
         this.secondaryClient.onUnhandledKeyEvent(view, event);
      } catch (Throwable e) {
         String message = StringFog.decrypt("", "");
         Utils.logError(TAG, message, e, false);
      }

      WebViewClient primary = this.primaryClient;
      if (primary != null) {
         primary.onUnhandledKeyEvent(view, event);
      } else {
         super.onUnhandledKeyEvent(view, event);
      }
   }

   @Override
   public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
      try {
         this.secondaryClient.shouldInterceptRequest(view, url);
      } catch (Throwable e) {
         String message = StringFog.decrypt("", "");
         Utils.logError(TAG, message, e, false);
      }

      WebViewClient primary = this.primaryClient;
      if (primary != null) {
         return primary.shouldInterceptRequest(view, url);
      }

      return super.shouldInterceptRequest(view, url);
   }

   @Override
   public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
      try {
         this.secondaryClient.shouldInterceptRequest(view, request);
      } catch (Throwable e) {
         String message = StringFog.decrypt("", "");
         Utils.logError(TAG, message, e, false);
      }

      WebViewClient primary = this.primaryClient;
      if (primary != null) {
         return primary.shouldInterceptRequest(view, request);
      }

      return super.shouldInterceptRequest(view, request);
   }

   @Override
   public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
      try {
         this.secondaryClient.shouldOverrideKeyEvent(view, event);
      } catch (Throwable e) {
         String message = StringFog.decrypt("", "");
         Utils.logError(TAG, message, e, false);
      }

      WebViewClient primary = this.primaryClient;
      if (primary != null) {
         return primary.shouldOverrideKeyEvent(view, event);
      }

      return super.shouldOverrideKeyEvent(view, event);
   }

   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, String url) {
      return this.overrideUrlString(view, url, false);
   }

   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      return this.overrideUrlLoading(view, request, false);
   }
}
