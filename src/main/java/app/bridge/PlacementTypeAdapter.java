package app.bridge;

import com.hyprmx.android.sdk.placement.PlacementType;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class PlacementTypeAdapter extends AdAdapter2 {

    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final String getAdapterName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BridgeHandler createBridgeHandler() {
        return new HyprMxBridgeHandler(StringFog.decrypt("", ""));
    }

    @Override
    public final Class getPlacementClass() {
        return PlacementType.class;
    }
}
