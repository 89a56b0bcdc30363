package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.adunit.AdUnitActivity;
import com.unity3d.services.banners.BannerView;

import java.util.HashMap;

// =============================================================================
// UnityAds (Unity Ads SDK)
// =============================================================================
public final class UnityAdsAdapter extends BridgeHandler {

    public static final String AD_UNIT_KEY = StringFog.decrypt("", "");
    public static final String AD_UNIT_ACTIVITY_KEY = StringFog.decrypt("", "");

    public static final String BANNER_VIEW_KEY = StringFog.decrypt("", "");
    public static final String BANNER_VIEW_ALT_KEY = StringFog.decrypt("", "");

    public UnityAdsAdapter(String name) {
        super(name);
    }

    @Override
    public String computeName() {
        String version = UnityAds.getVersion();
        if (version == null) return null;
        return version.split(StringFog.decrypt("", ""))[0];
    }

    @Override
    public HashMap getHandlers() {
        return new HashMap();
    }

    @Override
    public Class resolveClass(String path) {
        switch (path.hashCode()) {
            case 252148886:
                if (!path.equals(AD_UNIT_KEY)) {
                    return null;
                }
                return AdUnitActivity.class;
            case 961844241:
                if (!path.equals(BANNER_VIEW_KEY)) {
                    return null;
                }
                return BannerView.class;
            case 1067215379:
                if (!path.equals(BANNER_VIEW_ALT_KEY)) {
                    return null;
                }
                return BannerView.class;
            case 1531208100:
                if (!path.equals(AD_UNIT_ACTIVITY_KEY)) {
                    return null;
                }
                return AdUnitActivity.class;
            default:
                return null;
        }
    }
}
