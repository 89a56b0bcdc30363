package app.bridge;

import android.graphics.Rect;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Set;

// Update visible views runnable
public final class VisibleViewsUpdateTask extends SafeRunnable {
    public final ViewListCollector tracker;
    public final ArrayList views;

    public VisibleViewsUpdateTask(ViewListCollector tracker, ArrayList views) {
        this.tracker = tracker;
        this.views = views;
    }

    @Override
    public void doWork() {
        ViewList viewList = tracker.host;

        boolean found;
        ArrayList currently = viewList.listeners;
        Rect bounds = ViewRects.TEMP_RECT;

        Set arr = Collections.newSetFromMap(new IdentityHashMap());
        arr.addAll(views);
        ArrayList remove = new ArrayList();
        Iterator iterator = currently.iterator();
        while (iterator.hasNext()) {
            View view = (View) ((WeakReference) iterator.next()).get();
            found = view != null && arr.contains(view);
            if (!found) {
                iterator.remove();
                if (view != null) {
                    remove.add(view);
                }
            }
        }

        for (Object v : views) {
            found = false;
            View view = (View) v;

            for (Object reference : viewList.listeners) {
                if (((WeakReference) reference).get() == view) {
                    found = true;
                    break;
                }
            }
            if (found) {
                continue;
            }
            viewList.listeners.add(new WeakReference(view));

            ThreadHelper.runOnUiThread(new ViewEventDispatcher(this, view));
        }

        for (int i = 0; i < remove.size(); ++i) {
            final View view = (View) remove.get(i);
            ThreadHelper.runOnUiThread(new ViewAttachTask(this, view));
        }
    }
}
