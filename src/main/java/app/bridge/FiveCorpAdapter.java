package app.bridge;

import com.five_corp.ad.AdActivity;
import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdInterstitialEventListener;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.FiveAdVideoRewardEventListener;
import com.five_corp.ad.FiveAdViewEventListener;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class FiveCorpAdapter extends BridgeHandler {
    public static final String KEY_INVOKER;
    public static final String KEY_ACCESSOR;
    public static final String KEY_AD_TAG;
    public static final String KEY_CREATIVE_TYPE;
    public static final String KEY_AD_PARAMETER;
    public static final String KEY_LISTENER;
    public static final String KEY_PROPERTY;
    public static final String KEY_SINGLETON;
    public static final String KEY_ADVERTISER_NAME;
    public static final String KEY_ACTION;
    public static final String KEY_VIEW_LISTENER;
    public static final String CLASS_FIVE_AD;
    public static final String CLASS_CREATIVE_TYPE;
    public static final String CLASS_FIVE_AD_CONFIG;
    public static final String CLASS_CUSTOM_LAYOUT;
    public static final String CLASS_CUSTOM_LAYOUT_ALT;
    public static final String CLASS_AD_FORMAT;
    public static final String CLASS_AD_INTERFACE;
    public static final String CLASS_INTERSTITIAL;
    public static final String CLASS_AD_LISTENER;
    public static final String CLASS_VIDEO_REWARD;
    public static final String CLASS_AD_STATE;
    public static final String CLASS_LOAD_LISTENER;
    public static final String CLASS_VIEW_EVENT_LISTENER;
    public static final String CLASS_AD_ACTIVITY;
    public static final String CLASS_AD_ACTIVITY_ALT;
    public static final String CLASS_INTERSTITIAL_EVENT_LISTENER;
    public static final String CLASS_VIDEO_REWARD_EVENT_LISTENER;

    @Override // app.bridge.BridgeHandler
    public final String computeName() {
        return FiveAd.getSdkSemanticVersion();
    }

    static {
        KEY_INVOKER = StringFog.decrypt("", "");
        KEY_ACCESSOR = StringFog.decrypt("", "");
        KEY_AD_TAG = StringFog.decrypt("", "");
        KEY_CREATIVE_TYPE = StringFog.decrypt("", "");
        KEY_AD_PARAMETER = StringFog.decrypt("", "");
        KEY_LISTENER = StringFog.decrypt("", "");
        KEY_PROPERTY = StringFog.decrypt("", "");
        KEY_SINGLETON = StringFog.decrypt("", "");
        KEY_ADVERTISER_NAME = StringFog.decrypt("", "");
        KEY_ACTION = StringFog.decrypt("", "");
        KEY_VIEW_LISTENER = StringFog.decrypt("", "");
        CLASS_FIVE_AD = StringFog.decrypt("", "");
        CLASS_CREATIVE_TYPE = StringFog.decrypt("", "");
        CLASS_FIVE_AD_CONFIG = StringFog.decrypt("", "");
        CLASS_CUSTOM_LAYOUT = StringFog.decrypt("", "");
        CLASS_CUSTOM_LAYOUT_ALT = StringFog.decrypt("", "");
        CLASS_AD_FORMAT = StringFog.decrypt("", "");
        CLASS_AD_INTERFACE = StringFog.decrypt("", "");
        CLASS_INTERSTITIAL = StringFog.decrypt("", "");
        CLASS_AD_LISTENER = StringFog.decrypt("", "");
        CLASS_VIDEO_REWARD = StringFog.decrypt("", "");
        CLASS_AD_STATE = StringFog.decrypt("", "");
        CLASS_LOAD_LISTENER = StringFog.decrypt("", "");
        CLASS_VIEW_EVENT_LISTENER = StringFog.decrypt("", "");
        CLASS_AD_ACTIVITY = StringFog.decrypt("", "");
        CLASS_AD_ACTIVITY_ALT = StringFog.decrypt("", "");
        CLASS_INTERSTITIAL_EVENT_LISTENER = StringFog.decrypt("", "");
        CLASS_VIDEO_REWARD_EVENT_LISTENER = StringFog.decrypt("", "");
    }

    public FiveCorpAdapter(String str) {
        super(str);
    }

    @Override // app.bridge.BridgeHandler
    public final HashMap getHandlers() {
        HashMap hashMap = new HashMap();
        hashMap.put(KEY_INVOKER, new FiveAdInvoker());
        hashMap.put(KEY_ACCESSOR, new FiveAdAccessor());
        hashMap.put(KEY_AD_TAG, new FiveAdTagGetter());
        hashMap.put(KEY_CREATIVE_TYPE, new FiveCreativeTypeGetter());
        hashMap.put(KEY_AD_PARAMETER, new FiveAdParameterGetter());
        hashMap.put(KEY_LISTENER, new ListenerGetter());
        hashMap.put(KEY_PROPERTY, new FiveAdPropertyGetter());
        hashMap.put(KEY_SINGLETON, new FiveAdSingletonGetter());
        hashMap.put(KEY_ADVERTISER_NAME, new AdvertiserNameExtractor());
        hashMap.put(KEY_ACTION, new FiveAdActionHandler());
        hashMap.put(KEY_VIEW_LISTENER, new FiveViewListenerSetter());
        return hashMap;
    }

    @Override // app.bridge.BridgeHandler
    public final Class resolveClass(String str) {
        char c = 65535;
        switch (str.hashCode()) {
            case -1836618638:
                if (str.equals(CLASS_AD_ACTIVITY)) {
                    c = 0;
                    break;
                }
                break;
            case -1782131271:
                if (str.equals(CLASS_VIDEO_REWARD_EVENT_LISTENER)) {
                    c = 1;
                    break;
                }
                break;
            case -962125644:
                if (str.equals(CLASS_VIEW_EVENT_LISTENER)) {
                    c = 2;
                    break;
                }
                break;
            case -939888073:
                if (str.equals(CLASS_FIVE_AD_CONFIG)) {
                    c = 3;
                    break;
                }
                break;
            case -853874964:
                if (str.equals(CLASS_AD_FORMAT)) {
                    c = 4;
                    break;
                }
                break;
            case -735613671:
                if (str.equals(CLASS_AD_ACTIVITY_ALT)) {
                    c = 5;
                    break;
                }
                break;
            case -624329424:
                if (str.equals(CLASS_CUSTOM_LAYOUT)) {
                    c = 6;
                    break;
                }
                break;
            case -295916403:
                if (str.equals(CLASS_INTERSTITIAL_EVENT_LISTENER)) {
                    c = 7;
                    break;
                }
                break;
            case -189625759:
                if (str.equals(CLASS_INTERSTITIAL)) {
                    c = '\b';
                    break;
                }
                break;
            case -6611420:
                if (str.equals(CLASS_AD_INTERFACE)) {
                    c = '\t';
                    break;
                }
                break;
            case 636996201:
                if (str.equals(CLASS_AD_LISTENER)) {
                    c = '\n';
                    break;
                }
                break;
            case 890103511:
                if (str.equals(CLASS_CUSTOM_LAYOUT_ALT)) {
                    c = 11;
                    break;
                }
                break;
            case 1252059573:
                if (str.equals(CLASS_VIDEO_REWARD)) {
                    c = '\f';
                    break;
                }
                break;
            case 1508614908:
                if (str.equals(CLASS_AD_STATE)) {
                    c = '\r';
                    break;
                }
                break;
            case 1835584239:
                if (str.equals(CLASS_LOAD_LISTENER)) {
                    c = 14;
                    break;
                }
                break;
            case 1942443945:
                if (str.equals(CLASS_CREATIVE_TYPE)) {
                    c = 15;
                    break;
                }
                break;
            case 2104624789:
                if (str.equals(CLASS_FIVE_AD)) {
                    c = 16;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                return AdActivity.class;
            case 1:
                return FiveAdVideoRewardEventListener.class;
            case 2:
                return FiveAdViewEventListener.class;
            case 3:
                return FiveAdConfig.class;
            case 4:
                return FiveAdFormat.class;
            case 5:
                return AdActivity.class;
            case 6:
            case 11:
                return FiveAdCustomLayout.class;
            case 7:
                return FiveAdInterstitialEventListener.class;
            case '\b':
                return FiveAdInterstitial.class;
            case '\t':
                return FiveAdInterface.class;
            case '\n':
                return FiveAdListener.class;
            case '\f':
                return FiveAdVideoReward.class;
            case '\r':
                return FiveAdState.class;
            case 14:
                return FiveAdLoadListener.class;
            case 15:
                return CreativeType.class;
            case 16:
                return FiveAd.class;
            default:
                return null;
        }
    }
}
