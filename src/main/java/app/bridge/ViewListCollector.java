package app.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ViewListCollector implements Action {
    public final ViewList host;

    public ViewListCollector(ViewList viewList) {
        this.host = viewList;
    }

    @Override // app.bridge.Action
    public final void doWork() {
        ArrayList hiddenViews;
        try {
            // Resolve and cache the holder instance and its views field on first use
            if (ViewReflector.holderClass == null || ViewReflector.holderInstance == null) {
                ViewReflector.holderInstance = (ViewReflector.holderClass = Class.forName(StringFog.decrypt("",
                        ""))).getMethod(ViewReflector.instanceMethodName, (Class[]) null).invoke(null, (Object[]) null);
            }
            Class holderClass = ViewReflector.holderClass;
            Object holderInstance = ViewReflector.holderInstance;
            if (ViewReflector.viewsField == null) {
                (ViewReflector.viewsField = holderClass.getDeclaredField(ViewReflector.viewsFieldName)).setAccessible(true);
            }
            Object views = ViewReflector.viewsField.get(holderInstance);
            hiddenViews = views instanceof List ? new ArrayList<>((List) views)
                    : views instanceof View[] ? new ArrayList<>(Arrays.asList((View[]) views)) : new ArrayList<>();
        } catch (Throwable e) {
            SdkLogger.logDebug(ViewReflector.TAG, StringFog.decrypt("", "") + e.getLocalizedMessage());
            hiddenViews = new ArrayList<>();
        }
        ThreadHelper.runInBackground(new VisibleViewsUpdateTask(this, hiddenViews));
    }
}
