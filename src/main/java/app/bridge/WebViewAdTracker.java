package app.bridge;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebViewAdTracker extends AbstractEventTracker implements View.OnLayoutChangeListener {
    public static final String TAG = StringFog.decrypt("", "");
    public final ArrayList bridges = new ArrayList();
    public boolean enabled;
    public final WeakHashMap hubsByView = new WeakHashMap();
    public String name;
    public List pending;
    public WebViewListenerHub primaryHub;
    public boolean ready;
    public WebViewHelper tracker;

    public abstract Object getViewData(WebView webView);

    public static JSONObject parseJson(WebViewAdTracker webViewAdTracker, String str) {
        try {
            str = URLDecoder.decode(str, StringFog.decrypt("", ""));
            if (!TextUtils.isEmpty(str)) {
                return new JSONObject(str);
            }
        } catch (Exception e) {
            String str2 = TAG;
            SdkLogger.logErrorWith(str2, str2, StringFog.decrypt("", ""), e, null, false);
        }
        return new JSONObject();
    }

    @Override
    public final void notifyShown(JSONObject jSONObject, View view, Object obj) {
        WebView webView = (WebView) view;
        jSONObject.remove(JsonKeys.EXCLUDED_KEY);
        super.notifyShown(jSONObject, webView, obj);
    }

    @Override
    public final String buildEventId(Object obj) {
        return this.name;
    }

    public final void trackView(WebView webView) {
        WebViewListenerHub webViewListenerHub = (WebViewListenerHub) this.hubsByView.get(webView);
        if (this.enabled && webViewListenerHub.viewHolder.active) {
            if (!(WebViewClientFactory.resolveWebViewClient(webView) instanceof TrackingWebViewClient)) {
                webViewListenerHub.installClient();
            }
            WebViewHelper helper = this.tracker;
            try {
                TaskRunner.execute(new WebViewHelperTask(helper, webView));
            } catch (Exception e) {
                SdkLogger.logError(WebViewHelper.TAG,
                        StringFog.decrypt("", "")
                        + e.getLocalizedMessage());
            }
        }
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        try {
            if ((view instanceof WebView) && this.hubsByView.containsKey((WebView) view)) {
                trackView((WebView) view);
            }
        } catch (Throwable th) {
            String str = TAG;
            Utils.logException(str, StringFog.decrypt("", ""), th, false);
        }
    }

    @Override
    public final void notifyDismissed(JSONObject jSONObject, View view, Object obj) {
        addWindowState(jSONObject, (WebView) view, obj);
    }

    public final void attachView(WebView webView) {
        if (webView != null && !this.hubsByView.containsKey(webView)) {
            String decrypt = StringFog.decrypt("", "");
            WebViewListenerHub webViewListenerHub = (WebViewListenerHub) WebViewListenerHub.instances.get(webView);
            if (webViewListenerHub == null) {
                webViewListenerHub = new WebViewListenerHub(webView, decrypt);
                WebViewListenerHub.instances.put(webView, webViewListenerHub);
            }
            if (this.primaryHub == null) {
                this.primaryHub = webViewListenerHub;
            }
            this.hubsByView.put(webView, webViewListenerHub);
            WebViewCommandBridge webViewCommandBridge = new WebViewCommandBridge(this);
            this.bridges.add(webViewCommandBridge);
            webViewListenerHub.listeners.add(webViewCommandBridge);
            trackView(webView);
            webView.addOnLayoutChangeListener(this);
        }
    }

    public final void addWindowState(JSONObject jSONObject, WebView webView, Object obj) {
        if (webView != null) {
            try {
                jSONObject.put(JsonKeys.ATTACHED_KEY, webView.getWindowToken() != null);
            } catch (JSONException e) {
                // the attachment flag is optional
            }
        }
        super.notifyDismissed(jSONObject, webView, obj);
    }
}
