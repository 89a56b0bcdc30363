package app.bridge;

public final class ResetTask extends SafeRunnable {
    public final StateOwner owner;

    public ResetTask(StateOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void doWork() {
        StateOwner owner = this.owner;
        owner.state.clear();
        synchronized (owner.state) {
            owner.state.running = false;
        }
    }
}
