package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ogury.ad.OguryInterstitialAd;
import com.ogury.ad.OguryInterstitialAdListener;
import com.ogury.ad.OguryReward;
import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;
import com.ogury.ad.interstitial.ui.InterstitialActivity;
import com.ogury.sdk.Ogury;

import java.util.HashMap;

public final class AdapterFactory extends BridgeHandler {
    public static final String BANNER_FACTORY_KEY = StringFog.decrypt("", "");

    public static final String REWARDED_FACTORY_KEY = StringFog.decrypt("", "");

    public static final String INTERSTITIAL_ACTIVITY_KEY = StringFog.decrypt("",
            "");

    public static final String INTERSTITIAL_ACTIVITY_ALT_KEY = StringFog.decrypt("", "");
    public static final String OGURY_SDK_KEY = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_AD_KEY = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String REWARDED_AD_KEY = StringFog.decrypt("", "");
    public static final String REWARDED_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String REWARD_KEY = StringFog.decrypt("", "");

    public AdapterFactory(String v1) {
        super(v1);
    }

    @Override
    public final String computeName() {
        try {
            return Ogury.getSdkVersion();
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public final Class resolveClass(String key) {
        switch (key.hashCode()) {
            case -1704786309: {
                if (key.equals(INTERSTITIAL_ACTIVITY_ALT_KEY)) {
                    break;
                }
                return null;
            }
            case -734879533: {
                if (key.equals(REWARD_KEY)) {
                    return OguryReward.class;
                }
                return null;
            }
            case 76142724: {
                if (key.equals(OGURY_SDK_KEY)) {
                    return Ogury.class;
                }
                return null;
            }
            case 82913255: {
                if (key.equals(INTERSTITIAL_LISTENER_KEY)) {
                    return OguryInterstitialAdListener.class;
                }
                return null;
            }
            case 186993737: {
                if (key.equals(REWARDED_LISTENER_KEY)) {
                    return OguryRewardedAdListener.class;
                }
                return null;
            }
            case 1169123445: {
                if (key.equals(REWARDED_AD_KEY)) {
                    return OguryRewardedAd.class;
                }
                return null;
            }
            case 1789379091: {
                if (key.equals(INTERSTITIAL_AD_KEY)) {
                    return OguryInterstitialAd.class;
                }
                return null;
            }
            case 1866202823: {
                if (key.equals(INTERSTITIAL_ACTIVITY_KEY)) {
                    break;
                }
                return null;
            }
            default: {
                return null;
            }
        }
        return InterstitialActivity.class;
    }

    @Override
    public final HashMap getHandlers() {
        HashMap result = new HashMap();
        BannerAdapterFactory bannerFunction = new BannerAdapterFactory();
        result.put(BANNER_FACTORY_KEY, bannerFunction);
        OguryRewardedListenerFunction rewardedFunction = new OguryRewardedListenerFunction();
        result.put(REWARDED_FACTORY_KEY, rewardedFunction);
        return result;
    }
}
