package app.bridge;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ViewLayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ViewLayoutChangeListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        boolean shutdown;
        switch (this.kind) {
            case 0:
                Object obj = this.payload;
                WebViewAdProcessor webViewAdProcessor = (WebViewAdProcessor) this.target;
                try {
                    ArrayList processedWebViews = new ArrayList();
                    webViewAdProcessor.collectViews(obj, processedWebViews);
                    if (!processedWebViews.isEmpty()) {
                        View targetView = webViewAdProcessor.findViewFor(obj);
                        if (!(targetView == null || webViewAdProcessor.options.keepListener)) {
                            targetView.removeOnLayoutChangeListener(this);
                        }
                        webViewAdProcessor.attachWebViews(obj, processedWebViews);
                        webViewAdProcessor.notifyHidden(new JSONObject(), (WebView) processedWebViews.get(0), obj);
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    Utils.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), th, false);
                    return;
                }
            case 1:
                SettingsManager settings = SettingsManager.getInstance();
                synchronized (settings) {
                    shutdown = settings.shutdown;
                }
                if (!shutdown) {
                    try {
                        OverlayManager.attach((OverlayManager) this.target, (ViewGroup) this.payload, this);
                        return;
                    } catch (Throwable th2) {
                        Utils.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), th2, false);
                        return;
                    }
                } else {
                    return;
                }
            default:
                View view2 = (View) this.payload;
                if (view2.getVisibility() == 0) {
                    ((visibility.VisibilityTracker) this.target).onViewVisible(view2);
                    return;
                }
                return;
        }
    }
}
