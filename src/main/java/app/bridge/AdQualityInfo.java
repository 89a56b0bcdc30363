package app.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdQualityInfo {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public final String adId;
    public final JSONObject extras;
    public final ArrayList networkList;
    public final String campaignId;
    public final String creativeId;
    public ISAdQualityAdType adType = ISAdQualityAdType.UNKNOWN;

    public AdQualityInfo(JSONObject json) {
        this.adId = StringInterner.intern(json.optString(StringFog.decrypt("", "")));
        String adTypeValue = StringInterner.intern(json.optString(StringFog.decrypt("", "")));
        if (!TextUtils.isEmpty(adTypeValue)) {
            this.adType = ISAdQualityAdType.fromInt(Integer.parseInt(adTypeValue));
        }
        this.extras = json.optJSONObject(StringFog.decrypt("", ""));
        String networkListKey = StringFog.decrypt("", "");
        ArrayList emptyList = new ArrayList();
        String empty = Strings.EMPTY;
        JSONArray networks = json.optJSONArray(networkListKey);
        this.networkList = networks != null ? Strings.transform(networks) : emptyList;
        this.campaignId = StringInterner.intern(json.optString(StringFog.decrypt("", "")));
        this.creativeId = StringInterner.intern(json.optString(StringFog.decrypt("", "")));
    }
}
