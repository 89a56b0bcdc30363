package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.mbridge.msdk.MBridgeSDK;

public final class MBridgeSdkAdapter extends AdAdapter2 {
    @Override
    public final String getAdapterName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getSdkClass() {
        return MBridgeSDK.class;
    }

    @Override
    public final String getSdkKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BridgeHandler createAdapter() {
        return new AdapterActionImpl(StringFog.decrypt("", ""));
    }
}
