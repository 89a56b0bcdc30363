package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import callbacks.FragmentCallback;

public final class ExecuteOnMainTask extends SafeRunnable {

    public final AdLoadTask5 source;

    public ExecuteOnMainTask(AdLoadTask5 loadtask) {
        source = loadtask;
    }

    @Override
    public final void doWork() {
        String name = StringFog.decrypt("", "");
        FragmentCallback callback = new FragmentCallback(this);
        Caller receiver = source.loadRequest.session.caller;
        Caller.getHandler().post(new CallbackRegistration(receiver, name, callback));
    }
}
