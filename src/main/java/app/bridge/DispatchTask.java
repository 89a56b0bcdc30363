package app.bridge;

public final class DispatchTask extends SafeRunnable {

    public final Dispatcher2 dispatcher;
    public final String value;

    public DispatchTask(Dispatcher2 dispatcher2, String str) {
        this.dispatcher = dispatcher2;
        this.value = str;
    }

    @Override
    public void doWork() {
        this.dispatcher.dispatch(this.value);
    }
}
