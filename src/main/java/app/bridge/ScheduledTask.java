package app.bridge;

import android.os.Handler;

public final class ScheduledTask extends SafeRunnable {
    public final Holder holder;

    public ScheduledTask(Holder holder) {
        this.holder = holder;
    }

    @Override
    public final void doWork() {
        if (holder.listener == null) {
            holder.listener = new ActivityLifecycleAdapter(this, 1);
            ((Handler)holder.handler).post(new RegisterListenerTask(this));
        }

    }
}
