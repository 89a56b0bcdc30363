package app.bridge;

public final class SwitchOffTask implements Task {
    public final AdapterBase2 owner;

    public SwitchOffTask(AdapterBase2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.setRunning(false);
    }
}
