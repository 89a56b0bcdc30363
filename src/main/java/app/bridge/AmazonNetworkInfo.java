package app.bridge;

import com.amazon.device.ads.DTBAdRequest;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AmazonNetworkInfo extends AdAdapter2 {
    @Override
    public final String getSdkKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdClass() {
        return DTBAdRequest.class;
    }

    @Override
    public final String getNetworkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BridgeHandler createBridgeHandler() {
        return new AmazonAdNetwork(StringFog.decrypt("", ""));
    }
}
