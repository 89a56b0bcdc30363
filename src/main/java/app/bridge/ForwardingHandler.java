package app.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public final class ForwardingHandler extends BridgeMethodBase {
        public final EventSink primary;
        public final EventSink secondary;

        public ForwardingHandler(EventSink primary, EventSink secondary) {
            super(5);
            this.primary = primary;
            this.secondary = secondary;
        }

        @Override
        public final void onWebViewCall(JSONObject entry, WebView webView, ClickAction clickAction, Activity activity) {
            primary.onWebViewCall(entry, webView, clickAction, activity);
            AdHelper.runInBackground(new WebViewCallTask(secondary, entry, webView, clickAction, activity));
        }

        @Override
        public final void onViewEvent(JSONObject entry, View view, Activity activity) {
            primary.onViewEvent(entry, view, activity);
            AdHelper.runInBackground(new ViewEventTask(secondary, entry, view, activity));
        }

        @Override
        public final void onViewKeyEvent(JSONObject entry, View view, Activity activity) {
            primary.onViewKeyEvent(entry, view, activity);
            AdHelper.runInBackground(new ViewKeyEventTask(secondary, entry, view, activity));
        }

        @Override
        public final void onKeyEvent(JSONObject entry, WebView webView, Activity activity) {
            primary.onKeyEvent(entry, webView, activity);
            AdHelper.runInBackground(new KeyEventTask(secondary, entry, webView, activity));
        }

        @Override
        public final void onHidden(JSONObject entry, View view, Activity activity) {
            primary.onHidden(entry, view, activity);
            AdHelper.runInBackground(new ViewHiddenTask(secondary, entry, view, activity));
        }

        @Override
        public final void onClicked(JSONObject entry, View view, ClickAction clickAction, Activity activity) {
            primary.onClicked(entry, view, clickAction, activity);
            AdHelper.runInBackground(new ViewClickTask(secondary, entry, view, clickAction, activity));
        }

        @Override
        public final void onRewarded(JSONObject entry, View view, WebViewCommandBridge bridge, Activity activity) {
            primary.onRewarded(entry, view, bridge, activity);
            AdHelper.runInBackground(new ViewRewardTask(secondary, entry, view, bridge, activity));
        }

        @Override
        public final void onShown(JSONObject entry, View view, Activity activity) {
            primary.onShown(entry, view, activity);
            AdHelper.runInBackground(new ViewShownTask(secondary, entry, view, activity));
        }
    }
