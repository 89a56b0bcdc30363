package app.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class ViewBannerAdapter extends WebViewAdProcessor implements ViewListener, View.OnLayoutChangeListener {

    public static final String TAG = StringFog.decrypt("", "");

    public Class adClass;
    public final WeakHashMap attachedViews = new WeakHashMap();
    public ExerciseSelectionFragment config = new ExerciseSelectionFragment();

    public ViewBannerAdapter(JSONObject json) {
        super(null);
        loadConfig(json);
    }

    public static View findViewByClass(View view, Class clazz) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                View child = viewGroup.getChildAt(i);
                if (clazz.isAssignableFrom(child.getClass())) {
                    return child;
                }
                View v = findViewByClass(child, clazz);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    public static View findViewByClassName(String name, View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                View child = viewGroup.getChildAt(i);
                if (child.getClass().getName().startsWith(name)) {
                    return child;
                }
                View v = findViewByClassName(name, child);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    public final void loadConfig(JSONObject json) {
        ExerciseSelectionFragment config = new ExerciseSelectionFragment(json);
        String className = config.className;
        options = config;
        this.config = config;
        try {
            adClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            final String msg = StringFog.decrypt("", "") + className +
                    StringFog.decrypt("", "") + e.getLocalizedMessage();
            SdkLogger.logDebug(TAG, msg);
            return;
        }
        ViewList.getInstance().addListener(this);
    }

    @Override
    public final void onViewAttached(View view) {
        View v = findViewByClass(view, adClass);
        if (v != null && attachedViews.remove(v) != null) {
            notifyWithState(view);
        }
    }

    @Override
    public final void onViewDetached(View view) {
        View v = findViewByClass(view, adClass);
        if (v != null) {
            if (!attachedViews.containsKey(v)) {
                attachedViews.put(v, Boolean.TRUE);
                String adId = Integer.toHexString(v.hashCode());
                JSONObject state = new JSONObject();
                prepareAndLoad(v, adId, state);
            }
        } else if (!TextUtils.isEmpty(config.classNamePrefix)) {
            v = findViewByClassName(config.classNamePrefix, view);
            if (v != null) {
                v.addOnLayoutChangeListener(this);
            }
        }
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        final WeakHashMap attachedViews = this.attachedViews;
        try {
            View v = findViewByClass(view, adClass);
            if (v != null) {
                if (!attachedViews.containsKey(v)) {
                    attachedViews.put(v, Boolean.TRUE);
                    String id = Integer.toHexString(v.hashCode());
                    JSONObject state = new JSONObject();
                    prepareAndLoad(v, id, state);
                }
                view.removeOnLayoutChangeListener(this);
            }
        } catch (Throwable t) {
            final String msg = StringFog.decrypt("", "");
            Utils.logException(TAG, msg, t, false);
        }
    }

    @Override
    public final ViewEventSink createConfig() {
        return this;
    }

    @Override
    public final View findViewFor(Object owner) {
        return (View) owner;
    }

    @Override
    public final WebViewAdTracker createState() {
        return new WebViewRootFinder();
    }

    @Override
    public final void collectViews(Object owner, ArrayList result) {
        View view = (View) owner;
        Class<WebView> webViewClass = WebView.class;
        ExerciseSelectionFragment config = this.config;
        JsBridgeHelper.collect(view, webViewClass, config.containerSelector, true, false, null, config.tagSelector, result);
    }
}
