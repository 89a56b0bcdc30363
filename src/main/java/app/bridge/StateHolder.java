package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class StateHolder {
    public static final StateHolder INSTANCE = new StateHolder();
    public static final String TAG = StringFog.decrypt(
        "",
        ""
    );
    public volatile Pending pending;
    public volatile boolean ready;

    public final void reset() {
        synchronized (this) {
            this.pending = null;
            this.ready = false;
        }
    }
}
