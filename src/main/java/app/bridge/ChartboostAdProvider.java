package app.bridge;

import com.chartboost.sdk.Chartboost;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ChartboostAdProvider extends AdAdapter2 {
    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getSdkClass() {
        return Chartboost.class;
    }

    @Override
    public final String getLocation() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BridgeHandler createAdapter() {
        return new ChartboostAdapter2(StringFog.decrypt("", ""));
    }
}
