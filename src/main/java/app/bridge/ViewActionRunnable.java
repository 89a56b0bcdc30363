package app.bridge;

import android.view.View;

public final class ViewActionRunnable extends SafeRunnable {
    public final ActionOwner owner;
    public final ActionTarget target;
    public final View view;

    public ViewActionRunnable(ActionOwner owner, ActionTarget target, View view) {
        super();
        this.owner = owner;
        this.target = target;
        this.view = view;
    }

    @Override
    public void doWork() {
        this.owner.action.perform(this.target, this.view);
    }
}
