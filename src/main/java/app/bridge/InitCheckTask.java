package app.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class InitCheckTask extends SafeRunnable {
    public final RemoteConfig owner;

    public InitCheckTask(RemoteConfig remoteConfig) {
        this.owner = remoteConfig;
    }

    @Override
    public final void doWork() {
        SessionState state;
        synchronized (this.owner) {
            state = this.owner.consentState;
        }
        if (!state.provider.isNetworkAvailable()) {
            IronSourceAdQualityInitListener listener = ((InitTask) this.owner.initCallback.value).owner.initListener;
            String message = StringFog.decrypt("", "");
            listener.notifyListeners(listener.listeners, ISAdQualityInitError.NO_NETWORK_CONNECTION, message);
            return;
        }
        if (!this.owner.isConfigLoaded()) {
            IronSourceAdQualityInitListener listener = ((InitTask) this.owner.initCallback.value).owner.initListener;
            String message = StringFog.decrypt("", "");
            listener.notifyListeners(listener.listeners, ISAdQualityInitError.CONFIG_LOAD_TIMEOUT, message);
        }
    }
}
