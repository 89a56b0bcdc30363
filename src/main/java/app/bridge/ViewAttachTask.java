package app.bridge;

import android.view.View;

import java.util.ArrayList;

public final class ViewAttachTask extends SafeRunnable {
    public final VisibleViewsUpdateTask task;
    public final View view;

    public ViewAttachTask(VisibleViewsUpdateTask visibleViewsUpdateTask, View view) {
        this.task = visibleViewsUpdateTask;
        this.view = view;
    }

    @Override
    public final void doWork() {
        ViewList viewList = this.task.tracker.host;
        View view = this.view;
        ViewList viewList2 = ViewList.instance;
        synchronized (viewList) {
            ArrayList listeners = viewList.pendingRemovals;
            int size = listeners.size();
            int i = 0;
            while (i < size) {
                Object listener = listeners.get(i);
                i++;
                ((ViewListener) listener).onViewAttached(view);
            }
        }
    }
}
