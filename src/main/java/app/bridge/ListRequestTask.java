package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Collections;

public final class ListRequestTask extends SafeRunnable {

    public final Caller provider;
    public final String value;

    public ListRequestTask(Caller registry, String str) {
        provider = registry;
        value = str;
    }

    @Override // app.bridge.SafeRunnable
    public final void doWork() {
        ((InitTask) provider.target).owner.dispatcher
                .dispatchEvents(StringFog.decrypt("", ""), Collections.singletonList(value));
    }

}
