package app.bridge;

import com.google.android.libraries.ads.mobile.sdk.MobileAds;
import com.ironsource.adqualitysdk.sdk.StringFog;

// =============================================================================
// Google Mobile Ads
// =============================================================================
public final class MobileAdsProvider extends AdAdapter2 {

    @Override
    public String getIdentifier() {
        return StringFog.decrypt("", "");
    }

    @Override
    public Class getTargetClass() {
        return MobileAds.class;
    }

    @Override
    public String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public BridgeHandler createHandler() {
        return new MobileAdsAdapter(StringFog.decrypt("", ""));
    }
}
