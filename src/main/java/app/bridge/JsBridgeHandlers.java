package app.bridge;

import android.media.MediaPlayer;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.analytics.AdSessionState;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;

public final class JsBridgeHandlers extends Utils {
    // Decrypted once when the class loads; the results are not kept.
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public final MediaStateHandler createMediaStateHandler(BridgeRequest bridgeRequest, ScriptScope scriptScope, ArrayList arrayList) {
        return new MediaStateHandler(this, (AdUnit) getArg(arrayList, 0, AdUnit.class), scriptScope, bridgeRequest, Utils.getArgsFrom(1, arrayList));
    }

    public final MediaEventHandler createMediaEventHandler(BridgeRequest bridgeRequest, ScriptScope scriptScope, ArrayList arrayList) {
        return new MediaEventHandler(this, (AdUnit) getArg(arrayList, 0, AdUnit.class), scriptScope, bridgeRequest, Utils.getArgsFrom(1, arrayList));
    }

    public final EventReceiver createEventReceiver(BridgeRequest bridgeRequest, ScriptScope scriptScope, ArrayList arrayList) {
        return new EventReceiver(this, (AdUnit) getArg(arrayList, 0, AdUnit.class), bridgeRequest, scriptScope, Utils.getArgsFrom(1, arrayList), isFlagSet(2, arrayList));
    }

    public final Object createProxy(BridgeRequest bridgeRequest, ArrayList arrayList) {
        Class cls = (Class) Utils.getArg(arrayList, 0, Class.class);
        Object arg = Utils.getArg(arrayList, 1, Object.class);
        boolean booleanValue = arrayList.size() > 2 ? ((Boolean) Utils.getArg(arrayList, 2, Boolean.class)).booleanValue() : false;
        String simpleName = arrayList.size() > 3 ? (String) Utils.getArg(arrayList, 3, String.class) : cls.getSimpleName();
        AdSessionState adSessionState = new AdSessionState(this, simpleName, booleanValue, bridgeRequest);
        String text = Constants2.TAG;
        try {
            arg = Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(), new Class[]{cls, DelegateSource.class}, new MethodProxyHandler(arg, adSessionState));
        } catch (Throwable th) {
            Utils.logError(Constants2.TAG, StringFog.decrypt("", ""), th, true);
            // Retry with the interface's own class loader; on failure the original object is returned.
            try {
                arg = Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls, DelegateSource.class}, new MethodProxyHandler(arg, adSessionState));
            } catch (Throwable th2) {
                Utils.logError(Constants2.TAG, StringFog.decrypt("", ""), th2, true);
            }
        }
        return arg;
    }

    public final TouchInterceptor createTouchInterceptor(BridgeRequest bridgeRequest, ScriptScope scriptScope, ArrayList arrayList) {
        return new TouchInterceptor(this, (AdUnit) getArg(arrayList, 0, AdUnit.class), scriptScope, bridgeRequest, Utils.getArgsFrom(1, arrayList));
    }

    public final ClickHandler createClickHandler(BridgeRequest bridgeRequest, ScriptScope scriptScope, ArrayList arrayList) {
        return new ClickHandler(this, (AdUnit) getArg(arrayList, 0, AdUnit.class), scriptScope, bridgeRequest, Utils.getArgsFrom(1, arrayList));
    }

    public final LayoutChangeListener createLayoutChangeListener(BridgeRequest bridgeRequest, ScriptScope scriptScope, ArrayList arrayList) {
        return new LayoutChangeListener(this, (AdUnit) getArg(arrayList, 0, AdUnit.class), bridgeRequest, scriptScope, Utils.getArgsFrom(1, arrayList), isFlagSet(2, arrayList));
    }

    public final MediaSeekHandler createMediaSeekHandler(BridgeRequest bridgeRequest, ScriptScope scriptScope, ArrayList arrayList) {
        return new MediaSeekHandler(this, (AdUnit) getArg(arrayList, 0, AdUnit.class), scriptScope, bridgeRequest, Utils.getArgsFrom(1, arrayList));
    }

    public final AttachStateListener createAttachStateListener(BridgeRequest bridgeRequest, ScriptScope scriptScope, ArrayList arrayList) {
        return new AttachStateListener(this, (AdUnit) getArg(arrayList, 0, AdUnit.class), (AdUnit) Utils.getArg(arrayList, 1, AdUnit.class), Utils.getArgsFrom(2, arrayList), isFlagSet(3, arrayList), scriptScope, bridgeRequest);
    }

    public final PlayerEventHandler createPlayerEventHandler(BridgeRequest bridgeRequest, ScriptScope scriptScope, ArrayList arrayList) {
        return new PlayerEventHandler(this, (AdUnit) getArg(arrayList, 0, AdUnit.class), scriptScope, bridgeRequest, Utils.getArgsFrom(1, arrayList));
    }

    public static WebViewClient createWebViewClient(ArrayList arrayList) {
        return WebViewClientFactory.resolveWebViewClient((WebView) getArg(arrayList, 0, WebView.class));
    }

    public static WebChromeClient createWebChromeClient(ArrayList arrayList) {
        return WebViewClientFactory.resolveWebChromeClient((WebView) getArg(arrayList, 0, WebView.class));
    }

    public static UnitTask createMessageHandler(BridgeRequest bridgeRequest, ScriptScope scriptScope, ArrayList arrayList) {
        AdUnit adUnit = (AdUnit) Utils.getArg(arrayList, 0, AdUnit.class);
        ArrayList arrayList2 = new ArrayList();
        if (arrayList.size() > 1) {
            arrayList2.addAll((Collection) Utils.getArg(arrayList, 1, List.class));
        }
        if (adUnit != null) {
            return new UnitTask(arrayList2, adUnit, scriptScope, bridgeRequest);
        }
        return null;
    }

    public static Object getProxyValue(ArrayList arrayList) {
        DelegateSource delegateSource = (DelegateSource) Utils.getArg(arrayList, 0, DelegateSource.class);
        if (delegateSource != null) {
            return delegateSource.resolve();
        }
        return null;
    }

    public static WebViewListenerHub getWebViewWrapper(ArrayList arrayList) {
        WebView webView = (WebView) Utils.getArg(arrayList, 0, WebView.class);
        String text = StringFog.decrypt("", "");
        WeakHashMap weakHashMap = WebViewListenerHub.instances;
        WebViewListenerHub webViewListenerHub = (WebViewListenerHub) weakHashMap.get(webView);
        if (webViewListenerHub == null) {
            webViewListenerHub = new WebViewListenerHub(webView, text);
            weakHashMap.put(webView, webViewListenerHub);
        }
        return webViewListenerHub;
    }

    public static ArrayList mergeArgs(JsBridgeHandlers jsBridgeHandlers, List list, Object[] objArr) {
        jsBridgeHandlers.getClass();
        ArrayList arrayList = new ArrayList(Arrays.asList(objArr));
        if (list != null) {
            arrayList.addAll(list);
        }
        return arrayList;
    }

    public static boolean isFlagSet(int i, ArrayList arrayList) {
        return arrayList.size() > i && ((Boolean) Utils.getArg(arrayList, i, Boolean.class)).booleanValue();
    }

    public static void scheduleLoad(ArrayList arrayList) {
        Action action = (Action) Utils.getArg(arrayList, 0, Action.class);
        Holder holder = Holder.getInstance();
        holder.getClass();
        AdHelper.runInBackground(new ScheduleLoadTask(holder, action));
    }

    public static void scheduleStore(ArrayList arrayList) {
        Action action = (Action) Utils.getArg(arrayList, 0, Action.class);
        Holder holder = Holder.getInstance();
        holder.getClass();
        AdHelper.runInBackground(new ScheduleStoreTask(holder, action));
    }

    public static View.OnTouchListener getOnTouchListener(ArrayList arrayList) {
        return ListenerHelper.getTouchListener((View) Utils.getArg(arrayList, 0, View.class));
    }

    public static View.OnClickListener getOnClickListener(ArrayList arrayList) {
        return ListenerHelper.getClickListener((View) Utils.getArg(arrayList, 0, View.class));
    }

    public static boolean isProxyBridge(ArrayList arrayList) {
        Object arg = Utils.getArg(arrayList, 0, Object.class);
        String str = Constants2.TAG;
        return arg != null && Proxy.isProxyClass(arg.getClass()) && (arg instanceof DelegateSource);
    }

    public static void destroyWebView(ArrayList arrayList) {
        ((WebViewListenerHub) Utils.getArg(arrayList, 0, WebViewListenerHub.class)).installClient();
    }

    public static void clearWebView(ArrayList arrayList) {
        WebViewListenerHub webViewListenerHub = (WebViewListenerHub) Utils.getArg(arrayList, 0, WebViewListenerHub.class);
        WebViewHolder webViewHolder = webViewListenerHub.viewHolder;
        new HubCleanup(webViewListenerHub);
        WebView webView = (WebView) webViewHolder.reference.get();
        if (webView != null) {
            try {
                WebViewClientFactory.resolveWebChromeClient(webView);
            } catch (Exception e) {
                Utils.logError(WebViewHolder.TAG, StringFog.decrypt("", ""), e, false);
            }
        }
    }

    public static void attachTouchInterceptor(ArrayList arrayList) {
        View view2 = (View) Utils.getArg(arrayList, 0, View.class);
        TouchTarget touchTarget = (TouchTarget) Utils.getArg(arrayList, 1, TouchTarget.class);
        if (isFlagSet(2, arrayList)) {
            View.OnTouchListener touchListener = ListenerHelper.getTouchListener(view2);
            if (!(touchListener instanceof TouchListenerWrapper)) {
                view2.setOnTouchListener(new TouchListenerWrapper(touchListener, touchTarget));
                return;
            }
            return;
        }
        TouchCallbackDispatcher touchDispatcher = new TouchCallbackDispatcher(touchTarget, 0);
        View.OnTouchListener touchListener2 = ListenerHelper.getTouchListener(view2);
        if (!(touchListener2 instanceof TouchListenerWrapper)) {
            view2.setOnTouchListener(new TouchListenerWrapper(touchListener2, touchDispatcher));
        }
    }

    public static void attachCompletionListener(ArrayList arrayList) {
        MediaPlayer mediaPlayer = (MediaPlayer) Utils.getArg(arrayList, 0, MediaPlayer.class);
        MediaPlayerCallback mediaPlayerCallback = (MediaPlayerCallback) Utils.getArg(arrayList, 1, MediaPlayerCallback.class);
        if (isFlagSet(2, arrayList)) {
            ListenerHelper.setPreparedListener(mediaPlayer, mediaPlayerCallback);
        } else {
            ListenerHelper.setPreparedListener(mediaPlayer, new DelegatingPlaybackListener(mediaPlayerCallback));
        }
    }

    public static void attachErrorListener(ArrayList arrayList) {
        MediaPlayer mediaPlayer = (MediaPlayer) Utils.getArg(arrayList, 0, MediaPlayer.class);
        MediaPlayerCallback2 mediaPlayerCallback2 = (MediaPlayerCallback2) Utils.getArg(arrayList, 1, MediaPlayerCallback2.class);
        if (isFlagSet(2, arrayList)) {
            ListenerHelper.setInfoListener(mediaPlayer, mediaPlayerCallback2);
        } else {
            ListenerHelper.setInfoListener(mediaPlayer, new PlayerController(mediaPlayerCallback2));
        }
    }

    public static void attachBufferingListener(ArrayList arrayList) {
        MediaPlayer mediaPlayer = (MediaPlayer) Utils.getArg(arrayList, 0, MediaPlayer.class);
        MediaErrorListener mediaErrorListener = (MediaErrorListener) Utils.getArg(arrayList, 1, MediaErrorListener.class);
        if (isFlagSet(2, arrayList)) {
            ListenerHelper.setErrorListener(mediaPlayer, mediaErrorListener);
        } else {
            ListenerHelper.setErrorListener(mediaPlayer, new MediaErrorHandler(mediaErrorListener));
        }
    }

    public static void attachSeekListener(ArrayList arrayList) {
        MediaPlayer mediaPlayer = (MediaPlayer) Utils.getArg(arrayList, 0, MediaPlayer.class);
        PlayerEventListener playerEventListener = (PlayerEventListener) Utils.getArg(arrayList, 1, PlayerEventListener.class);
        if (isFlagSet(2, arrayList)) {
            ListenerHelper.setSeekListener(mediaPlayer, playerEventListener);
        } else {
            ListenerHelper.setSeekListener(mediaPlayer, new PlayerEventAdapter(playerEventListener));
        }
    }

    public static void attachClickListener(ArrayList arrayList) {
        View view2 = (View) Utils.getArg(arrayList, 0, View.class);
        ClickCallback clickCallback = (ClickCallback) Utils.getArg(arrayList, 1, ClickCallback.class);
        if (isFlagSet(2, arrayList)) {
            View.OnClickListener clickListener = ListenerHelper.getClickListener(view2);
            if (!(clickListener instanceof ClickListenerWrapper)) {
                view2.setOnClickListener(new ClickListenerWrapper(clickListener, clickCallback));
                return;
            }
            return;
        }
        ClickCallbackAdapter clickCallbackAdapter = new ClickCallbackAdapter(clickCallback);
        View.OnClickListener clickListener2 = ListenerHelper.getClickListener(view2);
        if (!(clickListener2 instanceof ClickListenerWrapper)) {
            view2.setOnClickListener(new ClickListenerWrapper(clickListener2, clickCallbackAdapter));
        }
    }

    public JsBridgeHandlers(int i) {
        super(i);
    }
}
