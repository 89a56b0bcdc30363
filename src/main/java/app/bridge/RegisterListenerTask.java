package app.bridge;

public final class RegisterListenerTask extends SafeRunnable {
    public final ScheduledTask holder;

    public RegisterListenerTask(ScheduledTask task) {
        this.holder = task;
    }

    @Override
    public void doWork() {
        ActivityTracker2 tracker = ActivityTracker2.getInstance();
        ActivityLifecycleAdapter listener = (ActivityLifecycleAdapter) this.holder.holder.adapter;
        synchronized (tracker) {
            tracker.listeners.add(listener);
        }
        ThreadHelper.runInBackground(new DispatchTask2(this));
    }
}
