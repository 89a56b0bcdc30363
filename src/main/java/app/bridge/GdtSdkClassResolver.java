package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.qq.e.ads.ADActivity;
import com.qq.e.ads.DialogActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.ACTD;

import java.util.HashMap;

public final class GdtSdkClassResolver extends BridgeHandler {
    public static final String GDT_SDK_KEY = StringFog.decrypt("", "");
    public static final String ADACTIVITY_KEY_A = StringFog.decrypt("", "");
    public static final String ADACTIVITY_KEY_B = StringFog.decrypt("", "");
    public static final String DIALOG_ACTIVITY_KEY_A = StringFog.decrypt("", "");
    public static final String DIALOG_ACTIVITY_KEY_B = StringFog.decrypt("", "");
    public static final String LANDSCAPE_ACTIVITY_KEY_A = StringFog.decrypt("", "");
    public static final String LANDSCAPE_ACTIVITY_KEY_B = StringFog.decrypt("", "");
    public static final String PORTRAIT_ACTIVITY_KEY_A = StringFog.decrypt("", "");
    public static final String PORTRAIT_ACTIVITY_KEY_B = StringFog.decrypt("", "");
    public static final String REWARD_LANDSCAPE_KEY_A = StringFog.decrypt("", "");
    public static final String REWARD_LANDSCAPE_KEY_B = StringFog.decrypt("", "");
    public static final String REWARD_PORTRAIT_KEY_A = StringFog.decrypt("", "");
    public static final String REWARD_PORTRAIT_KEY_B = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_AD_KEY = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String REWARD_VIDEO_AD_KEY = StringFog.decrypt("", "");
    public static final String REWARD_VIDEO_ADAPTER_KEY = StringFog.decrypt("", "");
    public static final String REWARD_VIDEO_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String LOAD_PARAMS_KEY = StringFog.decrypt("", "");
    public static final String BANNER_VIEW_KEY = StringFog.decrypt("", "");
    public static final String BANNER_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String AD_EVENT_KEY = StringFog.decrypt("", "");
    public static final String APP_STATUS_KEY = StringFog.decrypt("", "");
    public static final String ACTD_KEY = StringFog.decrypt("", "");
    public static final String LITE_ABSTRACT_AD_KEY = StringFog.decrypt("", "");
    public static final String AD_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String GDT_MANAGER_KEY = StringFog.decrypt("", "");
    public static final String FUNCTION_KEY_1 = StringFog.decrypt("", "");
    public static final String FUNCTION_KEY_2 = StringFog.decrypt("", "");
    public static final String FUNCTION_KEY_3 = StringFog.decrypt("", "");
    public static final String EXTS_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_EXT_KEY = StringFog.decrypt("", "");

    @Override
    public final String computeName() {
        return SDKStatus.getIntegrationSDKVersion();
    }

    @Override
    public final HashMap getHandlers() {
        HashMap specs = new HashMap();
        GdtManagerFunction managerFunction;
        GdtPrimaryFunction primaryFunction;
        GdtSecondaryFunction secondaryFunction;
        GdtTertiaryFunction tertiaryFunction;
        ExtsExtractor extsExtractor;
        InterstitialExtFunction interstitialExtFunction;

        managerFunction = new GdtManagerFunction();
        specs.put(GDT_MANAGER_KEY, managerFunction);

        primaryFunction = new GdtPrimaryFunction();
        specs.put(FUNCTION_KEY_1, primaryFunction);

        secondaryFunction = new GdtSecondaryFunction();
        specs.put(FUNCTION_KEY_2, secondaryFunction);

        tertiaryFunction = new GdtTertiaryFunction();
        specs.put(FUNCTION_KEY_3, tertiaryFunction);

        extsExtractor = new ExtsExtractor();
        specs.put(EXTS_EXTRACTOR_KEY, extsExtractor);

        interstitialExtFunction = new InterstitialExtFunction();
        specs.put(INTERSTITIAL_EXT_KEY, interstitialExtFunction);

        return specs;
    }

    @Override
    public final Class resolveClass(String type) {
        if (type.equals(GDT_SDK_KEY)) {
            return GDTAdSdk.class;
        }

        if (type.equals(ADACTIVITY_KEY_A) || type.equals(ADACTIVITY_KEY_B)) {
            return ADActivity.class;
        }

        if (type.equals(DIALOG_ACTIVITY_KEY_A) || type.equals(DIALOG_ACTIVITY_KEY_B)) {
            return DialogActivity.class;
        }

        if (type.equals(LANDSCAPE_ACTIVITY_KEY_A) || type.equals(LANDSCAPE_ACTIVITY_KEY_B)) {
            return LandscapeADActivity.class;
        }

        if (type.equals(PORTRAIT_ACTIVITY_KEY_A) || type.equals(PORTRAIT_ACTIVITY_KEY_B)) {
            return PortraitADActivity.class;
        }

        if (type.equals(REWARD_LANDSCAPE_KEY_A) || type.equals(REWARD_LANDSCAPE_KEY_B)) {
            return RewardvideoLandscapeADActivity.class;
        }

        if (type.equals(REWARD_PORTRAIT_KEY_A) || type.equals(REWARD_PORTRAIT_KEY_B)) {
            return RewardvideoPortraitADActivity.class;
        }

        if (type.equals(INTERSTITIAL_AD_KEY)) {
            return UnifiedInterstitialAD.class;
        }

        if (type.equals(INTERSTITIAL_LISTENER_KEY)) {
            return UnifiedInterstitialADListener.class;
        }

        if (type.equals(REWARD_VIDEO_AD_KEY)) {
            return RewardVideoAD.class;
        }

        if (type.equals(REWARD_VIDEO_LISTENER_KEY)) {
            return RewardVideoADListener.class;
        }

        if (type.equals(LOAD_PARAMS_KEY)) {
            return LoadAdParams.class;
        }

        if (type.equals(BANNER_VIEW_KEY)) {
            return UnifiedBannerView.class;
        }

        if (type.equals(BANNER_LISTENER_KEY)) {
            return UnifiedBannerADListener.class;
        }

        if (type.equals(AD_EVENT_KEY)) {
            return ADEvent.class;
        }

        if (type.equals(APP_STATUS_KEY)) {
            return APPStatus.class;
        }

        if (type.equals(REWARD_VIDEO_ADAPTER_KEY)) {
            return RewardVideoAD.ADListenerAdapter.class;
        }

        if (type.equals(ACTD_KEY)) {
            return ACTD.class;
        }

        if (type.equals(LITE_ABSTRACT_AD_KEY)) {
            return LiteAbstractAD.class;
        }

        if (type.equals(AD_LISTENER_KEY)) {
            return ADListener.class;
        }

        return null;
    }

    public GdtSdkClassResolver(String name) {
        super(name);
    }
}
