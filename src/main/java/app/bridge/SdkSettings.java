package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class SdkSettings {

    public final boolean rewardEnabled;
    public final boolean adsEnabled;
    public final String sdkKey;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public SdkSettings(JSONObject json) {
        this.adsEnabled = json.optBoolean(StringFog.decrypt("", ""));
        this.rewardEnabled = json.optBoolean(StringFog.decrypt("", ""));
        this.sdkKey = StringHelper.normalize(json.optString(StringFog.decrypt("", "")));
    }
}
