package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigResponse {
    public static final String KEY_CONFIG_A = StringFog.decrypt("", "");
    public static final String KEY_CONFIG_B = StringFog.decrypt("", "");
    public static final String KEY_CONFIG_C = StringFog.decrypt("", "");
    public final List keys = Arrays.asList(StringFog.decrypt("", ""), StringFog.decrypt("", ""), "");
    public final ArrayList entries = new ArrayList<>();
    public JSONObject configJson;
    public final JSONObject paramsJson;
    public final String modeKey;
    public final String stateKey;
    public final String targetKey;
    public final String typeKey;
    public final String valueKey;
    public final String sourceKey;

    public ConfigResponse() {
        List<String> callbackArgKeys = Arrays.asList(StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        this.typeKey = StringFog.decrypt("", "");
        this.valueKey = StringFog.decrypt("", "");
        this.sourceKey = StringFog.decrypt("", "");
        this.targetKey = StringFog.decrypt("", "");
        this.stateKey = StringFog.decrypt("", "");
        this.modeKey = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        this.configJson = new JSONObject();
        this.paramsJson = new JSONObject();
        try {
            for (String key : callbackArgKeys) {
                this.paramsJson.put(key, StringFog.decrypt("", ""));
            }
        } catch (JSONException e) {
            // ignored
        }
    }
}
