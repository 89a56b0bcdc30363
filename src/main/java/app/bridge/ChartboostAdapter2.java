package app.bridge;

import com.chartboost.sdk.CBImpressionActivity;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostActivity;
import com.chartboost.sdk.InPlay.CBInPlay;
import com.chartboost.sdk.Networking.requests.models.MediationModel;
import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.callbacks.DismissibleAdCallback;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.callbacks.StartCallback;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class ChartboostAdapter2 extends BridgeHandler {
    public static final String DELEGATE_WRAPPER_2_KEY = StringFog.decrypt("", "");
    public static final String DELEGATE_SETTER_KEY = StringFog.decrypt("", "");
    public static final String DELEGATE_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String DEFAULT_VALUE_KEY = StringFog.decrypt("", "");
    public static final String DELEGATE_WRAPPER_KEY = StringFog.decrypt("", "");
    public static final String WEB_VIEW_ENABLED_KEY = StringFog.decrypt("", "");
    public static final String IN_PLAY_LOCATION_KEY = StringFog.decrypt("", "");
    public static final String APP_NAME_KEY = StringFog.decrypt("", "");
    public static final String DELEGATE_CHECK_KEY = StringFog.decrypt("", "");
    public static final String CHARTBOOST_ACTIVITY_CLASS = StringFog.decrypt("", "");
    public static final String IMPRESSION_ACTIVITY_CLASS = StringFog.decrypt("", "");
    public static final String CHARTBOOST_CLASS = StringFog.decrypt("", "");
    public static final String IN_PLAY_CLASS = StringFog.decrypt("", "");
    public static final String MEDIATION_CLASS = StringFog.decrypt("", "");
    public static final String MEDIATION_MODEL_CLASS = StringFog.decrypt("", "");
    public static final String PROXY_CLASS = StringFog.decrypt("", "");
    public static final String LEGACY_IMPRESSION_ACTIVITY_CLASS = StringFog.decrypt("", "");
    public static final String LEGACY_IMPRESSION_ACTIVITY_ALT_CLASS = StringFog.decrypt("",
            "");
    public static final String AD_CLASS = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_CLASS = StringFog.decrypt("", "");
    public static final String REWARDED_CLASS = StringFog.decrypt("", "");
    public static final String AD_CALLBACK_CLASS = StringFog.decrypt("", "");
    public static final String DISMISSIBLE_AD_CALLBACK_CLASS = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_CALLBACK_CLASS = StringFog.decrypt("", "");
    public static final String REWARDED_CALLBACK_CLASS = StringFog.decrypt("", "");
    public static final String START_CALLBACK_CLASS = StringFog.decrypt("", "");
    public static final String VIEW_IMPRESSION_ACTIVITY_CLASS = StringFog.decrypt("", "");
    public static final String VIEW_IMPRESSION_ACTIVITY_ALT_CLASS = StringFog.decrypt("",
            "");

    public ChartboostAdapter2(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        try {
            return Chartboost.getSDKVersion();
        } catch (Error e) {
            return StringFog.decrypt("", "");
        }
    }

    @Override
    public final Class resolveClass(String name) {
        int index;
        switch (name.hashCode()) {
            case -1602236458:
                if (name.equals(PROXY_CLASS)) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case -1251618628:
                if (name.equals(VIEW_IMPRESSION_ACTIVITY_CLASS)) {
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case -921117961:
                if (name.equals(IMPRESSION_ACTIVITY_CLASS)) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -869710636:
                if (name.equals(CHARTBOOST_ACTIVITY_CLASS)) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case -513187163:
                if (name.equals(CHARTBOOST_CLASS)) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -416101408:
                if (name.equals(LEGACY_IMPRESSION_ACTIVITY_CLASS)) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case -371244199:
                if (name.equals(MEDIATION_CLASS)) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case -352872024:
                if (name.equals(AD_CALLBACK_CLASS)) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case -305846637:
                if (name.equals(REWARDED_CALLBACK_CLASS)) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case -221039695:
                if (name.equals(INTERSTITIAL_CALLBACK_CLASS)) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case -174936018:
                if (name.equals(REWARDED_CLASS)) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case 2115:
                if (name.equals(AD_CLASS)) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case 296803428:
                if (name.equals(DISMISSIBLE_AD_CALLBACK_CLASS)) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case 544981520:
                if (name.equals(VIEW_IMPRESSION_ACTIVITY_ALT_CLASS)) {
                    index = 18;
                    break;
                }
                index = -1;
                break;
            case 604162924:
                if (name.equals(LEGACY_IMPRESSION_ACTIVITY_ALT_CLASS)) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 650412337:
                if (name.equals(MEDIATION_MODEL_CLASS)) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 753858215:
                if (name.equals(START_CALLBACK_CLASS)) {
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case 769047372:
                if (name.equals(INTERSTITIAL_CLASS)) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case 1443881784:
                if (name.equals(IN_PLAY_CLASS)) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                return ChartboostActivity.class;
            case 1:
                return CBImpressionActivity.class;
            case 2:
                return Chartboost.class;
            case 3:
                return CBInPlay.class;
            case 4:
                return Chartboost.CBMediation.class;
            case 5:
                return MediationModel.class;
            case 6:
                return ChartboostProxy.class;
            case 7:
            case 8:
                return com.chartboost.sdk.legacy.CBImpressionActivity.class;
            case 9:
                return Ad.class;
            case 10:
                return Interstitial.class;
            case 11:
                return Rewarded.class;
            case 12:
                return AdCallback.class;
            case 13:
                return DismissibleAdCallback.class;
            case 14:
                return InterstitialCallback.class;
            case 15:
                return RewardedCallback.class;
            case 16:
                return StartCallback.class;
            case 17:
            case 18:
                return com.chartboost.sdk.view.CBImpressionActivity.class;
            default:
                return null;
        }
    }

    @Override
    public final HashMap getHandlers() {
        HashMap<String, Function> handlers = new HashMap<>();
        handlers.put(DELEGATE_WRAPPER_2_KEY, new ChartboostDelegateWrapper2());
        handlers.put(DELEGATE_FUNCTION_KEY, new ChartboostDelegateFunction());
        handlers.put(DEFAULT_VALUE_KEY, new DefaultValueFunction());
        handlers.put(DELEGATE_WRAPPER_KEY, new ChartboostDelegateWrapper());
        handlers.put(DELEGATE_SETTER_KEY, new ChartboostDelegateSetter());
        handlers.put(WEB_VIEW_ENABLED_KEY, new WebViewEnabledExtractor());
        handlers.put(IN_PLAY_LOCATION_KEY, new CBInPlayLocationFunction());
        handlers.put(APP_NAME_KEY, new AppNameFunction());
        handlers.put(DELEGATE_CHECK_KEY, new ChartboostDelegateCheckFunction());
        return handlers;
    }
}
