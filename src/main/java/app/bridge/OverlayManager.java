package app.bridge;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.g_2;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.WeakHashMap;

import org.json.JSONObject;

// Adds touch overlays to view hierarchies.
public final class OverlayManager {
    public static OverlayManager instance;
    public static final String TAG = StringFog.decrypt("", "");

    // Attached overlays.
    public final WeakHashMap overlays = new WeakHashMap();

    // Last known overlay bounds.
    public OverlayBounds bounds =
            new OverlayBounds(-1, -1, -1L, -1L);
    public ViewListener listener;

    public static synchronized OverlayManager getInstance() {
        if (instance == null) {
            instance = new OverlayManager();
        }
        return instance;
    }

    // ties the overlay manager into the given root view
    public static void attachOverlay(
            OverlayManager manager,
            ViewGroup rootView,
            ViewLayoutChangeListener callback) {
        try {
            // Don't add when all children are TextViews.
            if (rootView.getChildCount() != 0) {
                boolean allTextViews = true;
                for (int i = 0; i < rootView.getChildCount(); i++) {
                    if (!(rootView.getChildAt(i) instanceof TextView)) {
                        allTextViews = false;
                        break;
                    }
                }
                if (allTextViews) {
                    return;
                }
            }
        } catch (Throwable t) {
            SdkLogger.logErrorWith(TAG, TAG, StringFog.decrypt("", ""), t, null, false);
        }

        // When enabled, skip windows that can't be touched and overlay window types.
        g_2 config = BaseFragment.getInstance();
        JSONObject values;
        synchronized (config) {
            values = (JSONObject) config.b;
        }
        boolean shouldCheckWindow = values.optBoolean(
                StringFog.decrypt("", ""), false);
        if (shouldCheckWindow) {
            ViewGroup.LayoutParams params = rootView.getLayoutParams();
            if (params instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams windowParams = (WindowManager.LayoutParams) params;
                int flags = windowParams.flags;
                int type = windowParams.type;
                int FLAG_NOT_TOUCHABLE = 0x10;
                int TYPE_TOAST = 2005;
                int TYPE_SYSTEM_ALERT = 2003;
                int TYPE_APPLICATION_OVERLAY = 2038;
                boolean hasNoInteraction = (flags & FLAG_NOT_TOUCHABLE) != 0;
                boolean isOverlayWindow =
                        type == TYPE_TOAST
                                || type == TYPE_SYSTEM_ALERT
                                || type == TYPE_APPLICATION_OVERLAY;
                if (hasNoInteraction || isOverlayWindow) {
                    return;
                }
            }
        }

        Activity activity = JsBridgeHelper.getActivity(rootView);
        if (AttachPolicy.getInstance().isDirectAttach(activity)) {
            final int OVERLAY_VIEW_ID = 160766228;
            if (rootView.findViewById(OVERLAY_VIEW_ID) == null) {
                manager.addOverlay(rootView, callback);
            }
        } else if (AttachPolicy.getInstance().needsDeferredAttach(activity)) {
            final TouchCallbackDispatcher afterMeasure = new TouchCallbackDispatcher(manager, 1);

            Handler rootHandler = new Handler(Looper.getMainLooper());
            rootHandler.post(
                    new OverlayAttachTask(
                            manager, rootView, afterMeasure, callback));
        }
    }

    // Hands a copy of the event to a background task.
    public static void dispatchTouch(OverlayManager manager, MotionEvent event) {
        try {
            MotionEvent copy = MotionEvent.obtain(event);
            ThreadHelper.runInBackground(new TouchDispatchTask(manager, copy));
        } catch (Throwable t) {
            Utils.logException(TAG, StringFog.decrypt(
                    "",
                    ""), t, false);
        }
    }

    public final synchronized void stop() {
        // Remove every overlay from its parent and unregister the listener.
        if (listener != null) {
            for (Object key : overlays.keySet()) {
                ViewGroup overlay = (ViewGroup) key;
                ViewParent parent = overlay.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(overlay);
                }
            }
            overlays.clear();
            ViewList.getInstance().remove(listener);
            listener = null;
        }
    }

    public final synchronized void start() {
        if (listener == null) {
            listener = new ViewListener(this, 1);
            ViewList.getInstance().add(listener);
        }
    }

    public final synchronized OverlayBounds getBounds() {
        return bounds;
    }

    public final void addOverlay(
            ViewGroup rootView,
            ViewLayoutChangeListener callback) {
        boolean forwardingEnabled = BaseFragment.getInstance().D();
        Context context = rootView.getContext();
        TouchInterceptLayout overlay =
                new TouchInterceptLayout(this, context, forwardingEnabled);

        // Start fully transparent.
        overlay.setAlpha(0f);
        Object alwaysExists = new Object();
        synchronized (this) {
            overlays.put(overlay, alwaysExists);
        }

        final int viewId = 160766228;
        overlay.setId(viewId);
        // Add the overlay on the main thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new OverlayAddTask(rootView, overlay, callback));
    }
}
