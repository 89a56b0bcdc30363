package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RemoteConfig2 {
    public String adType;
    public String adNetwork;
    public String adFormat;
    public boolean enabled;
    public String sessionId;
    public boolean debugMode;
    public boolean testMode;
    public boolean verbose;
    public boolean cacheEnabled;
    public boolean autoReload;
    public boolean trackingEnabled;
    public ArrayList<Object> impressionUrls;
    public ArrayList<Object> clickUrls;
    public ArrayList<Object> viewUrls;
    public ArrayList<Object> errorUrls;

    public RemoteConfig2() {
        this.impressionUrls = new ArrayList<>();
        this.clickUrls = new ArrayList<>();
        this.viewUrls = new ArrayList<>();
        this.errorUrls = new ArrayList<>();
    }

    public RemoteConfig2(JSONObject json) {
        this.impressionUrls = new ArrayList<>();
        this.clickUrls = new ArrayList<>();
        this.viewUrls = new ArrayList<>();
        this.errorUrls = new ArrayList<>();
        this.adType = json.optString(StringFog.decrypt("", ""));
        this.adNetwork = json.optString(StringFog.decrypt("", ""));
        this.adFormat = json.optString(StringFog.decrypt("", ""));
        this.enabled = json.optBoolean(StringFog.decrypt("", ""));
        json.optBoolean(StringFog.decrypt("", ""));
        this.sessionId = json.optString(StringFog.decrypt("", ""));
        this.debugMode = json.optBoolean(StringFog.decrypt("", ""));
        this.testMode = json.optBoolean(StringFog.decrypt("", ""));
        this.verbose = json.optBoolean(StringFog.decrypt("", ""));
        this.cacheEnabled = json.optBoolean(StringFog.decrypt("", ""), true);
        this.autoReload = json.optBoolean(StringFog.decrypt("", ""));
        this.trackingEnabled = json.optBoolean(StringFog.decrypt("", ""), true);
        JSONArray optJSONArray = json.optJSONArray(StringFog.decrypt("", ""));
        ArrayList<Object> arrayList = null;
        if (optJSONArray != null) {
            arrayList = new ArrayList<>();
            for (int i = 0; i < optJSONArray.length(); i++) {
                Object opt = optJSONArray.opt(i);
                if (opt != null) {
                    arrayList.add(opt);
                }
            }
        }
        if (arrayList != null) {
            this.impressionUrls = arrayList;
        }
        JSONArray optJSONArray2 = json.optJSONArray(StringFog.decrypt("", ""));
        ArrayList<Object> arrayList2 = null;
        if (optJSONArray2 != null) {
            arrayList2 = new ArrayList<>();
            for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                Object opt2 = optJSONArray2.opt(i2);
                if (opt2 != null) {
                    arrayList2.add(opt2);
                }
            }
        }
        if (arrayList2 != null) {
            this.clickUrls = arrayList2;
        }
        JSONArray optJSONArray3 = json.optJSONArray(StringFog.decrypt("", ""));
        ArrayList<Object> arrayList3 = null;
        if (optJSONArray3 != null) {
            arrayList3 = new ArrayList<>();
            for (int i3 = 0; i3 < optJSONArray3.length(); i3++) {
                Object opt3 = optJSONArray3.opt(i3);
                if (opt3 != null) {
                    arrayList3.add(opt3);
                }
            }
        }
        if (arrayList3 != null) {
            this.viewUrls = arrayList3;
        }
        JSONArray optJSONArray4 = json.optJSONArray(StringFog.decrypt("", ""));
        ArrayList<Object> arrayList4 = null;
        if (optJSONArray4 != null) {
            arrayList4 = new ArrayList<>();
            for (int i4 = 0; i4 < optJSONArray4.length(); i4++) {
                Object opt4 = optJSONArray4.opt(i4);
                if (opt4 != null) {
                    arrayList4.add(opt4);
                }
            }
        }
        if (arrayList4 != null) {
            this.errorUrls = arrayList4;
        }
    }
}
