package app.bridge;

public final class ClearFlagTask extends SafeRunnable {

    public final StateController controller;

    public ClearFlagTask(StateController stateController) {
        this.controller = stateController;
    }

    @Override // app.bridge.SafeRunnable
    public final void doWork() {
        StateController stateController = this.controller;
        BusyState state = stateController.state;
        String tag = BusyState.TAG;
        synchronized (state) {
            state.busy = false;
        }
        stateController.state.proceed();
    }
}
