package app.bridge;

import org.json.JSONObject;

public interface JsonTransform {
    JSONObject transform(String key, JSONObject params);
}
