package app.bridge;

public final class ResetFlagTask2 extends SafeRunnable {
    public final Holder holder;

    public ResetFlagTask2(Holder holder) {
        this.holder = holder;
    }

    @Override
    public final void doWork() {
        this.holder.active = false;
    }
}
