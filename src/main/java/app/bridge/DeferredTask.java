package app.bridge;

public final class DeferredTask extends SafeRunnable {
    public final QueueCallback source;

    public DeferredTask(QueueCallback invocationChain) {
        this.source = invocationChain;
    }

    @Override // app.bridge.SafeRunnable
    public final void doWork() {
        AdHelper.postToMainThread(new RunnableTask(this));
    }
}
