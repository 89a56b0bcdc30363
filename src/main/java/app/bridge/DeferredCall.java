package app.bridge;

public final class DeferredCall extends WorkerTask {

    public final String first;
    public final String second;


    public final Caller caller;

    public DeferredCall(Caller caller, String arg1, String arg2) {
        this.caller = caller;
        this.first = arg1;
        this.second = arg2;
    }

    @Override
    public final void doWork() {
        String arg1 = this.first;
        String arg2 = this.second;
        caller.call(arg1, arg2);
    }
}
