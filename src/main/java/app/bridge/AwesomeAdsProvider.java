package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import tv.superawesome.sdk.publisher.AwesomeAds;

public final class AwesomeAdsProvider extends AdAdapter2 {
    @Override
    public final String getIdentifier() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BridgeHandler createHandler() {
        return new AwesomeAdsHandler(getName());
    }

    @Override
    public final Class getTargetClass() {
        return AwesomeAds.class;
    }
}
