package app.bridge;

public final class ReleaseHolderTask extends SafeRunnable {
    public final ActivityLifecycleAdapter adapter;

    public ReleaseHolderTask(ActivityLifecycleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void doWork() {
        ScheduledTask owner = (ScheduledTask) adapter.delegate;
        Holder.release(owner.holder);
    }
}
