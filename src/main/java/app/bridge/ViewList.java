package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class ViewList {

    public static ViewList instance;
    public final ArrayList listeners;
    public final ArrayList pendingRemovals;
    public final ViewListCollector reloadTask;

    static {
        StringFog.decrypt("", "");
    }

    public ViewList() {
        listeners = new ArrayList();
        pendingRemovals = new ArrayList();
        reloadTask = new ViewListCollector(this);
    }

    public static synchronized ViewList getInstance() {
        if (instance == null) {
            instance = new ViewList();
        }
        return instance;
    }

    public final void removeListener(ViewListener listener) {
        synchronized (this) {
            pendingRemovals.remove(listener);
            if (pendingRemovals.size() == 0) {
                Holder holder = Holder.getInstance();
                ViewListCollector collector = this.reloadTask;
                ThreadHelper.runInBackground(new RemoveFromMapTask(holder, collector));
            }
        }
    }

    public final void addListener(ViewListener listener) {
        synchronized (this) {
            pendingRemovals.add(listener);
        }
        Holder holder = Holder.getInstance();
        ViewListCollector collector = this.reloadTask;
        ThreadHelper.runInBackground(new AddToMapTask(holder, collector));
        ThreadHelper.runInBackground(new ClickableViewsTask(this, listener));
    }

}
