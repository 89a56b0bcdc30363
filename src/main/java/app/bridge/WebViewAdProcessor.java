package app.bridge;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import dispatch.DeferredCall;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONObject;

public abstract class WebViewAdProcessor extends AbstractEventTracker {
    public final WeakHashMap statesByOwner = new WeakHashMap();
    public WebViewOptions options = new WebViewOptions();
    public AdHost host;
    public WebViewAdTracker fallbackState;

    public WebViewAdProcessor(AdHost adHost) {
        this.host = adHost;
    }

    @Override
    public final String buildEventId(Object info) {
        WebViewAdTracker tracker = getState(info);
        return tracker.key;
    }

    public final void notifyWithState(Object info) {
        JSONObject jo = new JSONObject();
        WebViewAdTracker tracker = getState(info);
        WebViewListenerHub hub = tracker.hub;
        WebView wv = null;
        if (hub != null) wv = (WebView) hub.viewHolder.ref.get();
        notifyClosed(jo, wv, info);
    }

    public final WebViewAdTracker getState(Object info) {
        return options.perObject
                ? (WebViewAdTracker) statesByOwner.get(info)
                : fallbackState;
    }

    @Override
    public final void notifyDismissed(JSONObject payload, View raw, Object info) {
        notifyShown(payload, (WebView) raw, info);
    }

    public final void prepareAndLoad(Object info, String key, JSONObject payload) {
        WebViewAdTracker state;
        ArrayList listeners;
        WeakHashMap viewMap;
        boolean named = this.options.enabled && !TextUtils.isEmpty(this.options.name);

        if ((state = getState(info)) == null) {
            state = this.createState();
            if (this.options.perObject) this.statesByOwner.put(info, state);
            else                     this.fallbackState = state;
            state.sink = this.createConfig();
        }

        /* ---- clearCachedState ---- */
        listeners = state.pendingListeners;
        viewMap = state.viewMap;
        for (Object o : viewMap.keySet()) {
            WebView v = (WebView) o;
            v.removeOnLayoutChangeListener(state);
            WebViewListenerHub hub = (WebViewListenerHub) viewMap.get(v);
            for (Object cb : listeners) hub.listeners.remove(cb);
        }
        listeners.clear();
        state.hub = null;
        viewMap.clear();

        /* ---- apply new configuration ---- */
        String name = this.options.name;
        List<?> extra = this.options.extraFields;
        boolean reuse = this.options.reuse;
        boolean strict = this.options.strict;
        state.named          = named;
        state.config         = new TrackerConfig(name, strict);
        state.reuse          = reuse;
        state.extraFields    = extra;
        state.key            = key;

        if (!this.options.collectViews) {
            super.notifyDismissed(payload, null, info);
            return;
        }

        /* ---- gather host‑side WebViews ---- */
        ArrayList list1 = new ArrayList();
        this.collectViews(info, list1);

        List<?> extra2 = new ArrayList<>();
        if (this.host != null) {
            try {
                AdHost adm = this.host;
                AdUnit2 fn = (AdUnit2) adm.unit;
                BridgeRequest req = (BridgeRequest) adm.request;
                ScriptScope sm = req.mediator;
                List<?> args = Collections.singletonList(info);
                extra2 = (List<?>) fn.invoke(sm, sm.root, req, args).result;
            } catch (Exception ex) {
                Logger2.logError(
                        StringFog.decrypt("", ""),
                        StringFog.decrypt("", "")
                                + (String) host.detail);
                extra2 = null;
            }
        }

        /* ---- union all WebViews ---- */
        String label = BridgeConstants.LABEL;
        HashSet hs = new HashSet();
        hs.addAll(list1);
        if (extra2 != null) hs.addAll(extra2);
        ArrayList allViews = new ArrayList(hs);

        if (!allViews.isEmpty() && !this.options.attachOnEmpty) {
            // skip deferred attach
        } else {
            View rawHost = this.findViewFor(info);
            if (rawHost != null) {
                rawHost.addOnLayoutChangeListener(new LayoutChangeRelay(0, this, info));
            }
            if (allViews.isEmpty()) {
                super.notifyDismissed(payload, null, info);
                return;
            }
        }

        if (!this.options.async) {
            this.attachWebViews(info, allViews);
            super.notifyDismissed(payload, (WebView) allViews.get(0), info);
        } else {
            AdHelper.mainHandler.post(new DeferredCall(this, info, allViews, payload, 11, false));
        }
    }

    public abstract void collectViews(Object info, ArrayList out);
    public abstract View findViewFor(Object info);
    public abstract WebViewAdTracker createState();
    public abstract ViewEventSink createConfig();

    public final void attachWebViews(Object info, ArrayList views) {
        WebViewAdTracker state = getState(info);
        state.getClass();  // null check

        for (Object o : views) {
            WebView wv = (WebView) o;
            state.attachView(wv);
        }
        if (this.options.useHashId) {
            WebViewAdTracker st = getState(info);
            st.key = Integer.toHexString(views.get(0).hashCode());
        }
    }

    static {
        StringFog.decrypt("", "");
    }

    public static void invokeSuperDispatch(
            WebViewAdProcessor o,
            JSONObject payload,
            WebView host,
            Object info) {
        o.callSuperNotifyDismissed(payload, host, info);
    }

    // Reaches the inherited implementation, bypassing this class's override
    private void callSuperNotifyDismissed(JSONObject payload, View view, Object info) {
        super.notifyDismissed(payload, view, info);
    }
}
