package app.bridge;

import com.google.android.gms.internal.ads.dd0;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.my.target.ads.BaseInterstitialAd;
import com.my.target.ads.InterstitialAd;
import com.my.target.ads.MyTargetView;
import com.my.target.ads.Reward;
import com.my.target.ads.RewardedAd;
import com.my.target.common.BaseAd;
import com.my.target.common.CustomParams;
import com.my.target.common.MyTargetActivity;
import com.my.target.common.MyTargetConfig;
import com.my.target.common.MyTargetManager;
import com.my.target.common.MyTargetVersion;
import com.my.target.common.models.AudioData;
import com.my.target.common.models.ImageData;
import com.my.target.common.models.VideoData;

import java.util.HashMap;

public final class MyTargetAdapter extends BridgeHandler {
    public static final String NAME_MY_TARGET_CONFIG = StringFog.decrypt("", "");
    public static final String NAME_MY_TARGET_MANAGER = StringFog.decrypt("", "");
    public static final String NAME_MY_TARGET_VERSION = StringFog.decrypt("", "");
    public static final String NAME_ACTIVITY = StringFog.decrypt("", "");
    public static final String NAME_ACTIVITY_ALT = StringFog.decrypt("", "");
    public static final String NAME_ACTIVITY_ENGINE = StringFog.decrypt("", "");
    public static final String NAME_BASE_AD = StringFog.decrypt("", "");
    public static final String NAME_VIDEO_DATA = StringFog.decrypt("", "");
    public static final String NAME_IMAGE_DATA = StringFog.decrypt("", "");
    public static final String NAME_AUDIO_DATA = StringFog.decrypt("", "");
    public static final String NAME_BASE_INTERSTITIAL_AD = StringFog.decrypt("", "");
    public static final String NAME_INTERSTITIAL_AD = StringFog.decrypt("", "");
    public static final String NAME_INTERSTITIAL_LISTENER = StringFog.decrypt("", "");
    public static final String NAME_REWARD = StringFog.decrypt("", "");
    public static final String NAME_REWARDED_AD = StringFog.decrypt("", "");
    public static final String NAME_REWARDED_LISTENER = StringFog.decrypt("", "");
    public static final String NAME_CUSTOM_PARAMS = StringFog.decrypt("", "");
    public static final String NAME_VIEW = StringFog.decrypt("", "");
    public static final String NAME_AD_SIZE = StringFog.decrypt("", "");
    public static final String NAME_VIEW_LISTENER = StringFog.decrypt("", "");
    public static final String REWARD_TYPE_KEY = StringFog.decrypt("", "");

    @Override
    public final String computeName() {
        try {
            return (String) MyTargetVersion.class.getDeclaredField(StringFog.decrypt("", "")).get(null);
        } catch (Exception unused) {
            try {
                return ((dd0) ProcessCleaner.getInstance().fieldReader).T(MyTargetVersion.class, null, StringFog.decrypt("", ""));
            } catch (Exception unused2) {
                return null;
            }
        }
    }

    @Override
    public final HashMap getHandlers() {
        HashMap hashMap = new HashMap();
        hashMap.put(REWARD_TYPE_KEY, new RewardTypeExtractor());
        return hashMap;
    }

    @Override
    public final Class resolveClass(String str) {
        char c = 65535;
        switch (str.hashCode()) {
            case -2103294848:
                if (str.equals(NAME_AUDIO_DATA)) {
                    c = '\t';
                    break;
                }
            case -1850459313:
                if (str.equals(NAME_REWARD)) {
                    c = '\r';
                    break;
                }
            case -1766129765:
                if (str.equals(NAME_MY_TARGET_VERSION)) {
                    c = '\u0002';
                    break;
                }
            case -1282477456:
                if (str.equals(NAME_MY_TARGET_MANAGER)) {
                    c = '\u0001';
                    break;
                }
            case -958537051:
                if (str.equals(NAME_VIDEO_DATA)) {
                    c = '\u0007';
                    break;
                }
            case -609786639:
                if (str.equals(NAME_REWARDED_AD)) {
                    c = '\u000e';
                    break;
                }
            case -498709917:
                if (str.equals(NAME_INTERSTITIAL_LISTENER)) {
                    c = '\f';
                    break;
                }
            case -393802555:
                if (str.equals(NAME_REWARDED_LISTENER)) {
                    c = '\u000f';
                    break;
                }
            case 65555862:
                if (str.equals(NAME_VIEW_LISTENER)) {
                    c = '\u0013';
                    break;
                }
            case 320151695:
                if (str.equals(NAME_INTERSTITIAL_AD)) {
                    c = '\u000b';
                    break;
                }
            case 421929408:
                if (str.equals(NAME_BASE_INTERSTITIAL_AD)) {
                    c = '\n';
                    break;
                }
            case 448638071:
                if (str.equals(NAME_CUSTOM_PARAMS)) {
                    c = '\u0010';
                    break;
                }
            case 487251537:
                if (str.equals(NAME_ACTIVITY_ENGINE)) {
                    c = '\u0005';
                    break;
                }
            case 544598087:
                if (str.equals(NAME_ACTIVITY_ALT)) {
                    c = '\u0004';
                    break;
                }
            case 1125320581:
                if (str.equals(NAME_IMAGE_DATA)) {
                    c = '\b';
                    break;
                }
            case 1146816194:
                if (str.equals(NAME_VIEW)) {
                    c = '\u0011';
                    break;
                }
            case 1413638316:
                if (str.equals(NAME_ACTIVITY)) {
                    c = '\u0003';
                    break;
                }
            case 1955824356:
                if (str.equals(NAME_AD_SIZE)) {
                    c = '\u0012';
                    break;
                }
            case 1982630644:
                if (str.equals(NAME_BASE_AD)) {
                    c = '\u0006';
                    break;
                }
            case 2040577055:
                if (str.equals(NAME_MY_TARGET_CONFIG)) {
                    c = 0;
                    break;
                }
            default:
                c = 65535;
                break;
        }
        switch (c) {
            case 0:
                return MyTargetConfig.class;
            case 1:
                return MyTargetManager.class;
            case 2:
                return MyTargetVersion.class;
            case 4:
                break;
            case 3:
                break;
            case 5:
                return MyTargetActivity.ActivityEngine.class;
            case 6:
                return BaseAd.class;
            case 7:
                return VideoData.class;
            case 8:
                return ImageData.class;
            case 9:
                return AudioData.class;
            case 10:
                return BaseInterstitialAd.class;
            case 11:
                return InterstitialAd.class;
            case 12:
                return InterstitialAd.InterstitialAdListener.class;
            case 14:
                return RewardedAd.class;
            case 15:
                return RewardedAd.RewardedAdListener.class;
            case 16:
                return CustomParams.class;
            case 17:
                return MyTargetView.class;
            case 18:
                return MyTargetView.AdSize.class;
            case 19:
                return MyTargetView.MyTargetViewListener.class;
            case '\r':
                return Reward.class;
            default:
                return null;
        }
        // Both activity keys resolve to the activity class
        return MyTargetActivity.class;
    }

    public MyTargetAdapter(String str) {
        super(str);
    }
}
