package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class JsonHandler implements JsonResolver {
    public final AdQualityManager repo;

    public JsonHandler(AdQualityManager adQualityManager) {
        this.repo = adQualityManager;
    }

    @Override
    public final JSONObject resolve(String key, JSONObject unused) {
        if (key.equals(StringFog.decrypt("", ""))) {
            return this.repo.getResultsJson();
        }
        return null;
    }
}
