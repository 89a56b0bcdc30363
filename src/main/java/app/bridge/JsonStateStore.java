package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.UUID;

import org.json.JSONObject;

public final class JsonStateStore extends androidx.fragment.app.g_2 {
    public final String storeKey;
    public final String sessionId;

    public JsonStateStore(ConfigResponse config) {
        super(4);
        storeKey = StringFog.decrypt("", "");
        sessionId = StringFog.decrypt("", "") + UUID.randomUUID().toString().replace(StringFog.decrypt("", ""), "");
        this.c = config;
    }

    public boolean hasEntry() {
        JSONObject state;
        synchronized (this) {
            state = (JSONObject) b;
        }
        return state.has(storeKey);
    }

    public String getEntryValue(String entryKey) {
        JSONObject state;
        synchronized (this) {
            state = (JSONObject) b;
        }
        JSONObject nested = state.optJSONObject(storeKey);
        if (nested == null) {
            nested = new JSONObject();
        }
        JSONObject inner = nested.optJSONObject(entryKey);
        return inner != null ? inner.optString(StringFog.decrypt("", "")) : null;
    }
}
