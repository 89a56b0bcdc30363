package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RemoteConfig3 extends androidx.fragment.app.g_2 {
    public static final String CONFIG_KEY = StringFog.decrypt("", "");
    public static final String CACHE_TIMEOUT_KEY = StringFog.decrypt("", "");
    public static final String RETRY_DELAY_KEY = StringFog.decrypt("", "");
    public static final String OPTION_KEY = StringFog.decrypt("", "");
    public final int timeoutMillis = (int) TimeUnit.SECONDS.toMillis(120);
    public final String defaultLabel = StringFog.decrypt("", "");
    public final String defaultDisplayName = StringFog.decrypt("", "");

    public RemoteConfig3(ConfigResponse configResponse) {
        super(4);
        this.c = configResponse;
    }

    public final String getDisplayName() {
        JSONObject settingsJson;
        synchronized (this) {
            settingsJson = (JSONObject) this.b;
        }
        JSONObject displayJson = settingsJson.optJSONObject(StringFog.decrypt("", ""));
        return displayJson != null ? displayJson.optString(StringFog.decrypt("", ""), this.defaultDisplayName) : this.defaultDisplayName;
    }

    public final long getRetryDelay() {
        JSONObject settingsJson;
        synchronized (this) {
            settingsJson = (JSONObject) this.b;
        }
        return settingsJson.optLong(RETRY_DELAY_KEY, 0L);
    }

    public final long getCacheTimeout() {
        JSONObject settingsJson;
        synchronized (this) {
            settingsJson = (JSONObject) this.b;
        }
        return settingsJson.optLong(CACHE_TIMEOUT_KEY, 0L);
    }

    public final int getServerPort() {
        boolean useSizeLimit = false;
        if (BaseFragment.getInstance().debugMode) {
            JSONObject settingsJson;
            synchronized (this) {
                settingsJson = (JSONObject) this.b;
            }
            if (settingsJson.optBoolean(StringFog.decrypt("", ""), false)) {
                useSizeLimit = true;
            }
        }
        return useSizeLimit ? getSizeLimit() : q().optInt(StringFog.decrypt("", ""), 9850);
    }

    public final int getMaxRetries() {
        JSONObject settingsJson;
        synchronized (this) {
            settingsJson = (JSONObject) this.b;
        }
        return settingsJson.optInt(StringFog.decrypt("", ""), 40);
    }

    public final HashMap getPriorityMap() {
        JSONObject priorities;
        HashMap map = new HashMap();
        JSONObject settingsJson;
        synchronized (this) {
            settingsJson = (JSONObject) this.b;
        }
        JSONObject prioritiesJson = settingsJson.optJSONObject(StringFog.decrypt("", ""));
        if (prioritiesJson == null) {
            priorities = new JSONObject();
        } else {
            priorities = prioritiesJson;
        }
        Iterator<String> keys = priorities.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            int priority = priorities.optInt(key, -1);
            if (priority >= 0) {
                map.put(key, Integer.valueOf(priority));
            }
        }
        return map;
    }

    public final ArrayList getNetworkList() {
        ConfigResponse configResponse = (ConfigResponse) this.c;
        JSONObject networkConfig = configResponse.networkConfig;
        String networkKey = configResponse.networkKey;
        ArrayList networks = new ArrayList();
        String empty = Strings.EMPTY;
        JSONArray networkArray = networkConfig.optJSONArray(networkKey);
        if (networkArray != null) {
            networks = Strings.transform(networkArray);
        }
        JSONObject settingsJson;
        synchronized (this) {
            settingsJson = (JSONObject) this.b;
        }
        String extraKey = StringFog.decrypt("", "");
        ArrayList emptyList = new ArrayList();
        JSONArray extraArray = settingsJson.optJSONArray(extraKey);
        networks.addAll(extraArray != null ? Strings.transform(extraArray) : emptyList);
        return networks;
    }

    public final int getSizeLimit() {
        JSONObject settingsJson;
        synchronized (this) {
            settingsJson = (JSONObject) this.b;
        }
        return settingsJson.optInt(StringFog.decrypt("", ""), 1000000);
    }
}
