package app.bridge;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class ClickableViewsTask extends WorkerTask {

    public final ViewListener callback;


    public final ViewList views;

    public ClickableViewsTask(ViewList viewList, ViewListener listener) {
        this.views = viewList;
        this.callback = listener;
    }

    @Override
    public final void doWork() {
        Iterator it = this.views.listeners.iterator();
        while (it.hasNext()) {
            WeakReference weakReference = (WeakReference) it.next();
            View view = (View) weakReference.get();
            if (view != null) {
                ThreadHelper.runOnUiThread(new ViewRegisterTask(this, view));
            }
        }
    }
}
