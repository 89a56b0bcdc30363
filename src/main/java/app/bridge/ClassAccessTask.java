package app.bridge;

public final class ClassAccessTask extends SafeRunnable {
    public final AdHost host;

    public ClassAccessTask(AdHost host) {
        this.host = host;
    }

    @Override
    public final void doWork() {
        // Fails fast when the listener is missing
        host.manager.listener.getClass();
    }
}
