package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.tapjoy.Tapjoy;

public final class TapjoySpec extends AdAdapter2 {
    @Override
    public String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public Class getSdkClass() {
        return Tapjoy.class;
    }

    @Override
    public String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public BridgeHandler createHandler() {
        return new TapjoyHandler(StringFog.decrypt("", ""));
    }
}
