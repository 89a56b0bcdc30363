package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.vungle.warren.VungleApiClient;

public final class VungleAdapter extends AdapterBase {
    public VungleAdapter(int i) {
        super(i);
    }

    @Override
    public final String getSdkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getApiClass() {
        return VungleApiClient.class;
    }

    @Override
    public final BridgeHandler createAdapter() {
        return new VungleBridgeHandler(StringFog.decrypt("", ""));
    }
}
