package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class Callback implements RunnableTask3 {
    public final InitTask owner;
    public final String key;

    public Callback(InitTask initTask, String str) {
        this.owner = initTask;
        this.key = str;
    }

    @Override // app.bridge.RunnableTask3
    public final void run() {
        RemoteConfig remoteConfigA = BaseFragment.getInstance();
        String str = StringFog.decrypt("", "");
        PluginInfo pluginInfo = str != null ? (PluginInfo) remoteConfigA.getNetworkMap().get(str) : null;
        if (pluginInfo == null || !pluginInfo.matches(this.key)) {
            return;
        }
        AdQualityManager2 adQualityManager2A = this.owner.manager;
        String unused = AdQualityManager2.LOG_TAG;
        adQualityManager2A.doShutdown(true);
    }
}
