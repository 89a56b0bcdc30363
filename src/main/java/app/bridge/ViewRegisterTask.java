package app.bridge;

import android.view.View;

public final class ViewRegisterTask extends SafeRunnable {
    public final ClickableViewsTask host;
    public final View view;

    public ViewRegisterTask(ClickableViewsTask host, View view) {
        this.host = host;
        this.view = view;
    }

    @Override
    public final void doWork() {
        this.host.callback.register(this.view);
    }
}
