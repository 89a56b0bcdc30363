package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.appset.ValueWrapper;

public final class AdStateUpdateTask extends SafeRunnable {
  public final Session2 result;
  public final ValueWrapper store;
  public final boolean flag;
  public final String placementId;

  public AdStateUpdateTask(ValueWrapper store, String placementId, Session2 result, boolean flag) {
    this.store = store;
    this.placementId = placementId;
    this.result = result;
    this.flag = flag;
  }

  @Override
  public final void doWork() {
    AdStateTracker AdStateTracker = store.find(this.placementId);
    if (AdStateTracker != null) {
      Session2 Session2 = this.result;
      AdConfig config = Session2.config;
      AdStateTracker.sdkVersion = config.tag;
      AdStateTracker.placementId = config.name;
      AdStateTracker.tag = config.network;
      AdStateTracker.adUnitId = Session2.adUnit.getAdUnitId();
      if (StringFog.decrypt("", "").equals(AdStateTracker.adUnitId)
          || StringFog.decrypt("", "").equals(AdStateTracker.adUnitId)) {
        AdStateTracker.adUnitId = AdStateTracker.NULL_MARKER;
      }
      AdConfig config2 = this.result.config;
      AdStateTracker.errorCode = config2.clickUrl;
      AdStateTracker.errorMessage = config2.impressionUrl;
      AdStateTracker.source = this.result.getSource();
      AdStateTracker.enabled = flag;
    }
  }
}
