package app.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.Reference;

import org.json.JSONObject;

/**
 * Receives WebView callbacks and routes command URLs
 * to the matching actions of the owning tracker.
 */
public final class WebViewCommandBridge implements WebViewCallback {

    public final WebViewAdTracker owner;

    public WebViewCommandBridge(WebViewAdTracker controller) {
        owner = controller;
    }

    /**
     * Called when a WebView begins loading a page.
     *
     * @param view the WebView starting to load
     */
    @Override
    public final void onPageStarted(WebView view) {
        owner.trackView(view);
    }

    /**
     * Handles a command URL: the part before '?' selects the action,
     * the part after it is parsed into JSON parameters.
     *
     * @param view the WebView making the request
     * @param filename not used
     * @param url the command URL
     */
    @Override
    public final void onReceivedError(WebView view, String filename, String url) {
        int query = url.indexOf('?');
        String link = query < 0 ? url : url.substring(0, query);
        String params = query < 0 ? "" : url.substring(query + 1);

        if (link.equals(StringFog.decrypt("", ""))) {
            owner.trackView(view);

        } else if (link.equals(StringFog.decrypt("", ""))) {
            JSONObject payload = WebViewAdTracker.parseJson(owner, params);
            owner.addWindowState(payload, view, owner.stateOf(view));

        } else if (link.equals(StringFog.decrypt("", ""))) {
            JSONObject payload = WebViewAdTracker.parseJson(owner, params);
            Reference ref = null;
            if (owner.hub != null && owner.hub.viewHolder.reference != null) ref = owner.hub.viewHolder.reference;
            ClickInfo fail = ref != null ? (ClickInfo) ref.get() : null;
            owner.notifyFailed(payload, view, fail, owner.stateOf(view));

        } else if (link.equals(StringFog.decrypt("", ""))) {
            JSONObject payload = WebViewAdTracker.parseJson(owner, params);
            payload.remove(JsonKeys.TIMESTAMP_KEY);
            owner.notifyLoaded(payload, view, owner.stateOf(view));

        } else if (link.equals(StringFog.decrypt("", ""))) {
            JSONObject payload = WebViewAdTracker.parseJson(owner, params);
            String first = payload.optString(StringFog.decrypt("", ""));
            String second = payload.optString(StringFog.decrypt("", ""));
            String third = payload.optString(StringFog.decrypt("", ""));
            String fourth = payload.optString(StringFog.decrypt("", ""));

            try {
                Utils.sendReport(first, second, third, fourth);
            } catch (Throwable e) { }
        }
    }

    /**
     * Reports a changed URL to the owner.
     *
     * @param view the WebView whose URL changed
     * @param newUrl the new URL
     */
    @Override
    public final void onUrlChanged(WebView view, String newUrl) {
        try {
            JSONObject url_param = new JSONObject();
            url_param.put(JsonKeys.MESSAGE_KEY, newUrl);
            url_param.put(JsonKeys.TYPE_KEY, JsonKeys.TYPE_VALUE);

            JSONObject json = new JSONObject();
            json.put(JsonKeys.PARAMS_KEY, url_param);

            owner.notifyRewarded(json, view, this, owner.stateOf(view));

        } catch (Exception e) {
            String tag = StringFog.decrypt("", "");
            String message = StringFog.decrypt("", "");
            Utils.reportError(tag, message, e, false);
        }
    }

    /**
     * Hands the load state change to a PageLoadTask on a background thread.
     *
     * @param view the WebView
     * @param url the URL that was loaded
     * @param canGoBack flag passed on to the task
     */
    @Override
    public final void onLoadStateChanged(WebView view, String url, boolean canGoBack) {
        ThreadHelper.postToBackgroundThread(new PageLoadTask(this, view, url, canGoBack));
    }
}
