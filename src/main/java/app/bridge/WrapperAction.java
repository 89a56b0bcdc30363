package app.bridge;

public final class WrapperAction extends SafeRunnable {
    public final AdTarget target;

    public WrapperAction(AdTarget iBCHandler) {
        this.target = iBCHandler;
    }

    @Override
    public final void doWork() {
        ThreadHelper.execute(target);
    }
}
