package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import jp.maio.sdk.android.MaioAds;

public final class MaioNetworkInfo extends AdAdapter2 {
    @Override
    public final String getSdkKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdClass() {
        return MaioAds.class;
    }

    @Override
    public final String getNetworkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BridgeHandler createBridgeHandler() {
        return new MaioBridge(StringFog.decrypt("", ""));
    }
}
