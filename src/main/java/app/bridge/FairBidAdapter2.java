package app.bridge;

import com.fyber.FairBid;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.PlacementType;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.ShowOptions;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.adapter.AdapterConfiguration;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.mediation.config.MediationConfig;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;
import com.google.android.gms.internal.ads.dd0;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public final class FairBidAdapter2 extends BridgeHandler {
    public static final String FN_GET_MEDIATION_MANAGER = StringFog.decrypt("", "");
    public static final String FN_MEDIATION_CONFIG = StringFog.decrypt("", "");
    public static final String FN_PLACEMENT = StringFog.decrypt("", "");
    public static final String FN_RENDERING_SDK = StringFog.decrypt("", "");
    public static final String FN_RENDERING_VERSION = StringFog.decrypt("", "");
    public static final String FN_IMPRESSION_SOURCE = StringFog.decrypt("", "");
    public static final String FN_IMPRESSION_VARIANT = StringFog.decrypt("", "");
    public static final String FN_IMPRESSION_DATA = StringFog.decrypt("", "");
    public static final String FN_CREATIVE_ID = StringFog.decrypt("", "");
    public static final String FN_ADVERTISER_DOMAIN = StringFog.decrypt("", "");
    public static final String FN_CACHED_AD = StringFog.decrypt("", "");
    public static final String FN_ADAPTER_POOL = StringFog.decrypt("", "");
    public static final String FN_ADS_CONFIG_STORE = StringFog.decrypt("", "");
    public static final String FN_NETWORK_ADAPTER = StringFog.decrypt("", "");
    public static final String FN_INTERSTITIAL_LISTENER = StringFog.decrypt("", "");
    public static final String FN_REWARDED_LISTENER = StringFog.decrypt("", "");
    public static final String FN_PLACEMENTS_HANDLER = StringFog.decrypt("", "");
    public static final String FN_AD_TYPE = StringFog.decrypt("", "");
    public static final String FN_SHOW_OPTIONS = StringFog.decrypt("", "");
    public static final String FN_EVENT_STREAM = StringFog.decrypt("", "");
    public static final String FN_ADAPTER_CONFIGURATION = StringFog.decrypt("", "");

    public static final String CLASS_FAIR_BID = StringFog.decrypt("", "");
    public static final String CLASS_MEDIATION_MANAGER = StringFog.decrypt("", "");
    public static final String CLASS_AD_TYPE = StringFog.decrypt("", "");
    public static final String CLASS_ADS_CONFIG = StringFog.decrypt("", "");
    public static final String CLASS_MEDIATION_CONFIG = StringFog.decrypt("", "");
    public static final String CLASS_PLACEMENTS_HANDLER = StringFog.decrypt("", "");
    public static final String CLASS_PLACEMENT = StringFog.decrypt("", "");
    public static final String CLASS_INTERSTITIAL_LISTENER = StringFog.decrypt("", "");
    public static final String CLASS_REWARDED_LISTENER = StringFog.decrypt("", "");
    public static final String CLASS_IMPRESSION_DATA = StringFog.decrypt("", "");
    public static final String CLASS_INTERSTITIAL = StringFog.decrypt("", "");
    public static final String CLASS_PLACEMENT_TYPE = StringFog.decrypt("", "");
    public static final String CLASS_REWARDED = StringFog.decrypt("", "");
    public static final String CLASS_SHOW_OPTIONS = StringFog.decrypt("", "");
    public static final String CLASS_CACHED_AD = StringFog.decrypt("", "");
    public static final String CLASS_NETWORK_ADAPTER = StringFog.decrypt("", "");
    public static final String CLASS_ADAPTER_POOL = StringFog.decrypt("", "");
    public static final String CLASS_ADAPTER_CONFIGURATION = StringFog.decrypt("", "");
    public static final String CLASS_EVENT_STREAM = StringFog.decrypt("", "");

    @Override
    public final HashMap getHandlers() {
        HashMap map = new HashMap();
        map.put(FN_GET_MEDIATION_MANAGER, new GetMediationManager());
        map.put(FN_MEDIATION_CONFIG, new MediationConfigGetter());
        map.put(FN_PLACEMENT, new PlacementGetter());
        map.put(FN_RENDERING_SDK, new RenderingSdkFunction());
        map.put(FN_RENDERING_VERSION, new RenderingVersionExtractor());
        map.put(FN_IMPRESSION_SOURCE, new ImpressionSourceGetter());
        map.put(FN_IMPRESSION_VARIANT, new ImpressionVariantGetter());
        map.put(FN_IMPRESSION_DATA, new ImpressionDataGetter());
        map.put(FN_CREATIVE_ID, new CreativeIdGetter());
        map.put(FN_ADVERTISER_DOMAIN, new AdvertiserDomainFunction());
        map.put(FN_CACHED_AD, new CachedAdGetter());
        map.put(FN_ADAPTER_POOL, new AdapterPoolGetter());
        map.put(FN_ADS_CONFIG_STORE, new AdsConfigStoreFunction());
        map.put(FN_NETWORK_ADAPTER, new NetworkAdapterGetter());
        map.put(FN_INTERSTITIAL_LISTENER, new InterstitialListenerGetter());
        map.put(FN_REWARDED_LISTENER, new RewardedListenerGetter());
        map.put(FN_PLACEMENTS_HANDLER, new PlacementsHandlerGetter());
        map.put(FN_AD_TYPE, new AdTypeMapper());
        map.put(FN_SHOW_OPTIONS, new ShowOptionsGetter());
        map.put(FN_EVENT_STREAM, new EventStreamGetter());
        map.put(FN_ADAPTER_CONFIGURATION, new AdapterConfigurationGetter());
        return map;
    }

    @Override
    public final String computeName() {
        try {
            return (String) FairBid.class
                    .getDeclaredField(StringFog.decrypt("", ""))
                    .get(null);
        } catch (Exception e) {
            try {
                dd0 helper = (dd0) ProcessCleaner.getInstance().reflectionHelper;
                Class<FairBid> fairBidClass = FairBid.class;
                String lookupName = StringFog.decrypt("", "");
                return dd0.T(fairBidClass, null, lookupName);
            } catch (Exception ignored) {
                return null;
            }
        }
    }

    @Override
    public final Class resolveClass(String name) {
        switch (name.hashCode()) {
            case -2041833493:
                if (name.equals(CLASS_ADAPTER_POOL)) {
                    return AdapterPool.class;
                }
                break;
            case -1598046662:
                if (name.equals(CLASS_MEDIATION_CONFIG)) {
                    return MediationConfig.class;
                }
                break;
            case -1115843213:
                if (name.equals(CLASS_IMPRESSION_DATA)) {
                    return ImpressionData.class;
                }
                break;
            case -847426041:
                if (name.equals(CLASS_ADAPTER_CONFIGURATION)) {
                    return AdapterConfiguration.class;
                }
                break;
            case -498060603:
                if (name.equals(CLASS_PLACEMENT)) {
                    return Placement.class;
                }
                break;
            case -368841467:
                if (name.equals(CLASS_CACHED_AD)) {
                    return CachedAd.class;
                }
                break;
            case -174936018:
                if (name.equals(CLASS_REWARDED)) {
                    return Rewarded.class;
                }
                break;
            case 99044255:
                if (name.equals(CLASS_PLACEMENT_TYPE)) {
                    return PlacementType.class;
                }
                break;
            case 438795617:
                if (name.equals(CLASS_NETWORK_ADAPTER)) {
                    return NetworkAdapter.class;
                }
                break;
            case 578208537:
                if (name.equals(CLASS_FAIR_BID)) {
                    return FairBid.class;
                }
                break;
            case 769047372:
                if (name.equals(CLASS_INTERSTITIAL)) {
                    return Interstitial.class;
                }
                break;
            case 806552769:
                if (name.equals(CLASS_SHOW_OPTIONS)) {
                    return ShowOptions.class;
                }
                break;
            case 1062384924:
                if (name.equals(CLASS_PLACEMENTS_HANDLER)) {
                    return PlacementsHandler.class;
                }
                break;
            case 1212533506:
                if (name.equals(CLASS_REWARDED_LISTENER)) {
                    return RewardedListener.class;
                }
                break;
            case 1297340448:
                if (name.equals(CLASS_INTERSTITIAL_LISTENER)) {
                    return InterstitialListener.class;
                }
                break;
            case 1775008410:
                if (name.equals(CLASS_EVENT_STREAM)) {
                    return EventStream.class;
                }
                break;
            case 1884304309:
                if (name.equals(CLASS_MEDIATION_MANAGER)) {
                    return MediationManager.class;
                }
                break;
            case 1955869213:
                if (name.equals(CLASS_AD_TYPE)) {
                    return Constants.AdType.class;
                }
                break;
            case 1969669106:
                if (name.equals(CLASS_ADS_CONFIG)) {
                    return FairBid.AdsConfig.class;
                }
        }

        return null;
    }

    public FairBidAdapter2(String key) {
        super(key);
    }
}
