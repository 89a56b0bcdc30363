package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.vungle.ads.internal.network.VungleApiClient;

public final class VungleNetworkAdapter extends AdapterBase {
    public VungleNetworkAdapter(int sortEnabled) {
        super(sortEnabled);
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getClientClass() {
        return VungleApiClient.class;
    }

    @Override
    public final BridgeHandler createAdapter() {
        return new VungleBridgeHandler(StringFog.decrypt("", ""));
    }
}
