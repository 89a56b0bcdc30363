package app.bridge;

import android.content.Context;

public final class InitTask2 extends SafeRunnable {
    public final InitRequest initContext;

    public InitTask2(InitRequest initContext) {
        this.initContext = initContext;
    }

    @Override
    public final void doWork() {
        InitRequest request = initContext;
        ((RemoteConfig) request.receiver).initialize((Context) request.context, (DeviceInfo) request.info, false);
    }
}
