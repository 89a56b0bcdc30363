package app.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class InneractiveSdkHandler extends AdAdapter2 {
    @Override
    public final String getName() {
        return StringFog.decrypt("",
                "");
    }

    @Override
    public final Class getSdkClass() {
        return InneractiveAdManager.class;
    }

    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BridgeHandler createAdapter() {
        return new ClassNameFactory(StringFog.decrypt("", ""));
    }
}
