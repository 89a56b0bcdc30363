package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.yandex.mobile.ads.common.MobileAds;

public final class YandexAdapterInfo extends AdAdapter2 {

    @Override // app.bridge.AdAdapter2
    public final String getNetworkName() {
        return StringFog.decrypt("", "");
    }

    @Override // app.bridge.AdAdapter2
    public final Class getSdkClass() {
        return MobileAds.class;
    }

    @Override // app.bridge.AdAdapter2
    public final String getSdkVersion() {
        return StringFog.decrypt("", "");
    }

    @Override // app.bridge.AdAdapter2
    public final BridgeHandler createBridgeHandler() {
        return new SimpleBridgeHandler(StringFog.decrypt("", ""));
    }
}
