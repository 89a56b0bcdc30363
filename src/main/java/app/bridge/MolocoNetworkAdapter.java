package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.moloco.sdk.publisher.Moloco;

public final class MolocoNetworkAdapter extends AdAdapter2 {
    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdapterClass() {
        return Moloco.class;
    }

    @Override
    public final String getNetworkKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BridgeHandler createHandler() {
        return new MolocoHandler(StringFog.decrypt("", ""));
    }
}
