package app.bridge;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import connector.AdQualityConnector;

public final class AdLoadTask2 extends SafeRunnable {
    public final boolean flag;
    public final String placementName;
    public final String adUnitId;
    public final AdQualityManager manager;
    public final Session2 context;
    public final BridgeHandler handler;
    public final RunOnceTask task;
    public final AdAdapter2 provider;

    public AdLoadTask2(AdQualityManager manager, Session2 context, AdAdapter2 provider, String placementName, boolean flag, RunOnceTask task, String adUnitId, BridgeHandler handler) {
        this.manager = manager;
        this.context = context;
        this.provider = provider;
        this.placementName = placementName;
        this.flag = flag;
        this.task = task;
        this.adUnitId = adUnitId;
        this.handler = handler;
    }

    @Override
    public final void doWork() {
        if (this.manager.closed.get() || this.context == null || AdQualityManager.getPendingItems(this.manager).contains(this.provider)) return;
        final AdQualityConnector adQualityConnector = this.manager.connector;
        if (adQualityConnector == null)  return;

        ThreadHelper.runOnUiThread(new AdStateUpdateTask(adQualityConnector, this.placementName, this.context, this.flag));
        boolean bol;
        synchronized (this.context) {
            bol = this.context.config.isLegacyHandler();
        }
        if (!bol)
            if (this.task != null) ThreadHelper.postToBackgroundThread(this.task);
        // Stop when the running SDK is older than the version this session requires
        String version = this.context.getMinSdkVersion();
        if (version != null && Utils.compareVersions(IronSourceAdQuality.getSDKVersion(), version) < 0) {
            ThreadHelper.runOnUiThread(new SdkVersionTooLowTask(this));
            return;
        }
        String tag = StringFog.decrypt("", "");
        String msg = StringFog.decrypt("", "") + this.adUnitId + StringFog.decrypt("", "") + (this.flag
                            ? StringFog.decrypt("", "")
                            : StringFog.decrypt("", "")
            );
        int unused = RuntimeState.counter;
        String logTag = Utils.buildPrefixedMessage("", "", tag, new StringBuilder());
        SdkLogger.log(logTag, logTag, msg, false);

        (handler.handlers = handler.getHandlers()).put(BridgeHandler.METHOD_INIT, new ValueFunction(handler, 2));
        handler.handlers.put(BridgeHandler.METHOD_CLOSE, new ValueFunction(handler, 1));
        handler.handlers.put(BridgeHandler.METHOD_RELOAD, new ValueFunction(handler, 0));

        if (this.context.isReady() && this.task != null) {
            ThreadHelper.postToBackgroundThread(this.task);
        }
        if (!SdkConfig.getInstance().isDisabled()) {
            if (!this.manager.closed.get()) {
                String adId = this.context.adInfo.id;
                AdQualityConnector connector = this.manager.connector;
                if (connector != null) {
                    ThreadHelper.runOnUiThread(new AdStatusUpdateTask(connector, adId, AdStatus.STARTED));
                    ThreadHelper.runOnUiThread(new AdTrackingTask(this.manager, this.context, adId, this.adUnitId));
                }
            }
            if (!manager.hasValidator(this.context.adInfo.id))
                AdQualityManager.getPendingItems(this.manager).add(this.provider);
        }
    }
}
