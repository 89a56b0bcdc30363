package app.bridge;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class ViewHelpers extends Utils {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static boolean isVisible(ArrayList listArgs) {
        View view = (View) Utils.getArg(listArgs, 0, View.class);
        Rect rect = JsBridgeHelper.rect;
        view.getHitRect(rect);
        return view.getGlobalVisibleRect(rect);
    }

    public static View findViewByClass(ArrayList listArgs) {
        View view = (View) Utils.getArg(listArgs, 0, View.class);
        Class cls = (Class) Utils.getArg(listArgs, 1, Class.class);
        boolean bool = (Boolean) Utils.getArg(listArgs, 2, Boolean.class);
        Rect rect = JsBridgeHelper.rect;
        ArrayList arrayList = new ArrayList();
        JsBridgeHelper.findViews(view, cls, null, true, bool, null, null, arrayList);
        if (arrayList.isEmpty()) {
            return null;
        }
        return (View) arrayList.get(0);
    }

    public static View getRootView(ArrayList listArgs) {
        Activity activity = (Activity) Utils.getArg(listArgs, 0, Activity.class);
        Rect rect = JsBridgeHelper.rect;
        return activity.findViewById(android.R.id.content);
    }

    public static WebView findWebView(ArrayList listArgs) {
        WebView webView;
        Activity activity = (Activity) Utils.getArg(listArgs, 0, Activity.class);
        List extraList = new ArrayList<>();
        String str = null;
        int i = -1;
        if (listArgs.size() > 1) {
            i = ((Integer) Utils.getArg(listArgs, 1, Integer.class)).intValue();
            if (listArgs.size() > 2) {
                str = (String) Utils.getArg(listArgs, 2, String.class);
                if (listArgs.size() > 3) {
                    extraList = (List) Utils.getArg(listArgs, 3, List.class);
                }
            } else {
                str = null;
            }
        }
        Rect rect = JsBridgeHelper.rect;
        ArrayList arrayList = new ArrayList();
        JsBridgeHelper.collectViews(activity, WebView.class, i, str, true, false, null, extraList, arrayList);
        if (arrayList.size() > 0) {
            webView = (WebView) arrayList.get(0);
        } else {
            webView = null;
        }
        return webView;
    }

    public ViewHelpers(int i) {
        super(i);
    }
}
