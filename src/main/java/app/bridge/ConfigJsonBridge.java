package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ConfigJsonBridge extends Utils {
    static {
        StringFog.decrypt(
                "",
                "");

        StringFog.decrypt(
                "", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public ConfigJsonBridge(int sortEnabled) {
        super(sortEnabled);
    }

    public static JSONObject copyJson(ArrayList args) {
        JSONObject object = (JSONObject) Utils.argAt(args, 0, JSONObject.class);
        boolean enabled = args.size() > 1 ? (Boolean) Utils.argAt(args, 1, Boolean.class) : true;
        return Strings.deepCopy(object, enabled);
    }

    public static JSONObject getJson(AdMessageHandler2 sdkStateUpdater) {
        return sdkStateUpdater.extras;
    }

    public static void setJson(AdMessageHandler2 sdkStateUpdater, ArrayList args) {
        JSONObject object = (JSONObject) Utils.argAt(args, 0, JSONObject.class);
        sdkStateUpdater.getClass();
        sdkStateUpdater.extras = Strings.deepCopy(object, true);
    }

    public static void mergeJson(ArrayList args) {
        JSONObject object1 = (JSONObject) Utils.argAt(args, 0, JSONObject.class);
        JSONObject object2 = (JSONObject) Utils.argAt(args, 1, JSONObject.class);
        boolean enabled = args.size() > 2 ? (Boolean) Utils.argAt(args, 2, Boolean.class) : true;
        Strings.mergeInto(object1, object2, enabled);
    }
}
