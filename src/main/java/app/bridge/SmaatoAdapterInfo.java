package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.smaato.sdk.core.SmaatoSdk;

public final class SmaatoAdapterInfo extends AdProvider {
    @Override // app.bridge.AdProvider
    public final BridgeHandler createAdapter() {
        return new NetworkBridgeHandler(getNetworkName());
    }

    @Override // app.bridge.AdProvider
    public final String getAdapterName() {
        return StringFog.decrypt("", "");
    }

    @Override // app.bridge.AdProvider
    public final String getNetworkName() {
        return StringFog.decrypt("", "");
    }

    @Override // app.bridge.AdProvider
    public final Class getSdkClass() {
        return SmaatoSdk.class;
    }
}
