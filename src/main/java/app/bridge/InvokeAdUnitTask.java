package app.bridge;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class InvokeAdUnitTask extends SafeRunnable {
    public final EventReceiver receiver;
    public final Context context;
    public final Intent intent;

    public InvokeAdUnitTask(
            EventReceiver receiver,
            Context context,
            Intent intent) {
        this.receiver = receiver;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void doWork() {
        AdUnit2 adUnit = receiver.settings;
        ScriptScope scope = receiver.request;
        BridgeRequest settings = receiver.loader;
        List ads = receiver.tags;
        ArrayList args =
                JsBridgeHandlers.mergeArgs(
                        receiver.service,
                        ads,
                        new Object[]{receiver, context, intent});
        adUnit.invoke(scope, scope.root, settings, args);
    }
}
