package app.bridge;

import androidx.fragment.app.g_2;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigFragment extends g_2 {
    public static final String KEY_STRING = StringFog.decrypt("", "");
    public static final String KEY_ARRAY = StringFog.decrypt("", "");
    public static final String KEY_OBJECT = StringFog.decrypt("", "");

    public ConfigFragment(int value) {
        super(value);
    }

    // Returns the string value, or an empty string when absent.
    public final String getString() {
        JSONObject values;
        synchronized (this) {
            values = (JSONObject) this.b;
        }
        return values.optString(KEY_STRING);
    }

    // Returns the object value, or null when absent.
    public final JSONObject getObject() {
        JSONObject values;
        synchronized (this) {
            values = (JSONObject) this.b;
        }
        return values.optJSONObject(KEY_OBJECT);
    }

    // Returns the array value, or null when absent.
    public final JSONArray getArray() {
        JSONObject values;
        synchronized (this) {
            values = (JSONObject) this.b;
        }
        return values.optJSONArray(KEY_ARRAY);
    }
}
