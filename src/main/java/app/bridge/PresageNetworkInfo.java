package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import io.presage.Presage;

public final class PresageNetworkInfo extends AdAdapter2 {
    @Override
    public final String getSdkKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdClass() {
        return Presage.class;
    }

    @Override
    public final String getNetworkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BridgeHandler createBridgeHandler() {
        return new PresageAdNetwork(StringFog.decrypt("", ""));
    }
}
