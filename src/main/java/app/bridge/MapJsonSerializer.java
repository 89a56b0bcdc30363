package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class MapJsonSerializer extends ExpressionNode {
    public final HashMap entries;

    public MapJsonSerializer(HashMap map) {
        this.entries = new HashMap();
        for (String key : (Set<String>) map.keySet()) {
            this.entries.put(StringInterner.intern(key), (ExpressionNode) map.get(key));
        }
    }

    @Override
    public final Result evaluateNode(ScriptScope scope, AdMessageHandler2 logger) {
        JSONObject object = new JSONObject();
        HashMap hashMap = this.entries;
        for (String key : (Set<String>) hashMap.keySet()) {
            Result result = ((ExpressionNode) hashMap.get(key)).resolve(scope, logger);
            try {
                object.put(key, result.value);
            } catch (JSONException e) {
                throw new EvaluationException(logger, scope,
                        Utils.appendDecrypted("", "", key,
                        new StringBuilder().append(StringFog.decrypt("", "")).append(result.value)), e);
            }
        }
        return new Result(object);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        MapJsonSerializer jsonObject = (MapJsonSerializer) obj;
        Map map = this.entries;
        HashMap hashMap = jsonObject.entries;
        if (map != null) {
            return map.equals(hashMap);
        }
        return hashMap == null;
    }

    @Override
    public final int hashCode() {
        Map map = this.entries;
        return map != null ? map.hashCode() : 0;
    }

    @Override
    public final String toString() {
        HashMap hashMap = this.entries;
        if (hashMap.isEmpty()) {
            return StringFog.decrypt("", "");
        }
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));
        boolean first = true;
        for (String key : (Set<String>) hashMap.keySet()) {
            if (!first) {
                sb.append(StringFog.decrypt("", ""));
            }
            sb.append(StringFog.decrypt("", ""));
            sb.append(key);
            sb.append(StringFog.decrypt("", ""));
            sb.append(hashMap.get(key));
            first = false;
        }
        sb.append(StringFog.decrypt("", ""));
        return sb.toString();
    }
}
