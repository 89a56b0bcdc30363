package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.mediationsdk.IronSource;

public final class IronSourceAdapter extends AdAdapter2 {
    @Override
    public final String getAdapterName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getSdkClass() {
        return IronSource.class;
    }

    @Override
    public final String getNetworkKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BridgeHandler createAdapter() {
        return new IronSourceBridgeHandler(StringFog.decrypt("", ""));
    }
}
