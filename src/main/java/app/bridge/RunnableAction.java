package app.bridge;

public final class RunnableAction extends SafeRunnable {
    public final EventPayloadRunnable payload;

    public RunnableAction(EventPayloadRunnable payload) {
        this.payload = payload;
    }

    @Override
    public final void doWork() {
        this.payload.run();
    }
}
