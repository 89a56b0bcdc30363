package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioBridge extends BridgeHandler {
    public static final String LISTENER_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String MAIO_ADS_KEY = StringFog.decrypt("", "");
    public static final String MAIO_ADS_INSTANCE_KEY = StringFog.decrypt("", "");
    public static final String MAIO_ADS_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String MAIO_ADS_LISTENER_INTERFACE_KEY = StringFog.decrypt("", "");
    public static final String FULLSCREEN_ACTIVITY_KEY = StringFog.decrypt("", "");
    public static final String FULLSCREEN_ACTIVITY_ALT_KEY = StringFog.decrypt("", "");
    public static final String HTML_ACTIVITY_KEY = StringFog.decrypt("", "");
    public static final String HTML_ACTIVITY_ALT_KEY = StringFog.decrypt("", "");

    @Override
    public final String getSdkVersion() {
        return MaioAds.getSdkVersion();
    }

    @Override
    public final HashMap createFunctions() {
        HashMap map = new HashMap<>();
        MaioListenerFunction maioListenerFunction = new MaioListenerFunction();
        map.put(LISTENER_FUNCTION_KEY, maioListenerFunction);
        return map;
    }

    @Override
    public final Class resolveClass(String str) {
        switch (str.hashCode()) {
            case -1799290762:
                if (str.equals(MAIO_ADS_KEY)) {
                    return MaioAds.class;
                }
                return null;
            case -1455130644:
                if (str.equals(FULLSCREEN_ACTIVITY_ALT_KEY)) {
                    return AdFullscreenActivity.class;
                }
                return null;
            case -1303622385:
                if (str.equals(MAIO_ADS_LISTENER_INTERFACE_KEY)) {
                    return MaioAdsListenerInterface.class;
                }
                return null;
            case -1069735125:
                if (str.equals(MAIO_ADS_INSTANCE_KEY)) {
                    return MaioAdsInstance.class;
                }
                return null;
            case -278703286:
                if (str.equals(MAIO_ADS_LISTENER_KEY)) {
                    return MaioAdsListener.class;
                }
                return null;
            case 357386522:
                if (str.equals(HTML_ACTIVITY_KEY)) {
                    break;
                }
                return null;
            case 1819361677:
                if (str.equals(FULLSCREEN_ACTIVITY_KEY)) {
                    return AdFullscreenActivity.class;
                }
                return null;
            case 1914325723:
                if (str.equals(HTML_ACTIVITY_ALT_KEY)) {
                    break;
                }
                return null;
            default:
                return null;
        }
        return HtmlBasedAdActivity.class;
    }

    public MaioBridge(String str) {
        super(str);
    }
}
