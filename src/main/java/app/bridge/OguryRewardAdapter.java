package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ogury.ad.OguryReward;

public final class OguryRewardAdapter extends AdAdapter2 {
    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getTargetClass() {
        return OguryReward.class;
    }

    @Override
    public final String getIdentifier() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BridgeHandler createHandler() {
        return new KeyedBridgeHandler(StringFog.decrypt("", ""));
    }
}
