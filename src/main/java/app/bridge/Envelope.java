package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class Envelope {
    public final JSONObject payload;
    public final String requestId;

    public Envelope(JSONObject jSONObject) {
        String string = UUID.randomUUID().toString();
        this.payload = jSONObject;
        this.requestId = string;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put(StringFog.decrypt("", ""), this.payload);
        jSONObject.put(StringFog.decrypt("", ""), this.requestId);
        return jSONObject;
    }

    public Envelope(String str, JSONObject jSONObject) {
        this.payload = jSONObject;
        this.requestId = str;
    }
}
