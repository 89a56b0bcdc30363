package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.services.ads.adunit.AdUnitActivity;

public final class UnityNetworkInfo extends AdAdapter2 {
    @Override // app.bridge.AdAdapter2
    public final String getAdapterVersion() {
        if (AdClassRegistry.checkClass(new AdapterDescriptor(0))) {
            return null;
        }
        return StringFog.decrypt("", "");
    }

    @Override // app.bridge.AdAdapter2
    public final Class getActivityClass() throws ClassNotFoundException {
        if (AdClassRegistry.checkClass(new AdapterDescriptor(0))) {
            throw new ClassNotFoundException();
        }
        return AdUnitActivity.class;
    }

    @Override // app.bridge.AdAdapter2
    public final String getNetworkName() {
        return StringFog.decrypt("", "");
    }

    @Override // app.bridge.AdAdapter2
    public final BridgeHandler createNetworkAdapter() {
        return new UnityAdsAdapter(StringFog.decrypt("", ""));
    }
}
