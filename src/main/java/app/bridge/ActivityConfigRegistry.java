package app.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class ActivityConfigRegistry {
    public static ActivityConfigRegistry instance;
    // ActivityConfig overrides for specific activities
    public final HashMap activityOverrides = new HashMap<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public HashMap remoteActivityConfigs;

    static {
        // The decrypted values are discarded.
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static synchronized ActivityConfigRegistry getInstance() {
        if (instance == null) {
            instance = new ActivityConfigRegistry();
        }
        return instance;
    }

    public final synchronized HashMap getActivityOverrides() {
        return new HashMap<>(this.activityOverrides);
    }

    public final synchronized boolean isSecondaryActivity(Activity activity) {
        return ActivityConfig.SECONDARY == getActivityConfig(activity);
    }

    public final synchronized ActivityConfig getActivityConfig(Activity activity) {
        if (activity != null) {
            String activityName = activity.getClass().getName();
            if (getActivityOverrides().containsKey(activityName)) {
                return (ActivityConfig) getActivityOverrides().get(activityName);
            }
            if (getRemoteActivityConfigs().containsKey(activityName)) {
                return (ActivityConfig) getRemoteActivityConfigs().get(activityName);
            }
        }
        return ActivityConfig.fromName(BaseFragment.getInstance().L());
    }

    public final synchronized HashMap getRemoteActivityConfigs() {
        if (this.remoteActivityConfigs == null) {
            this.remoteActivityConfigs = new HashMap<String, ActivityConfig>();
            JSONObject root = null;
            ConfigResponse configResponse = (ConfigResponse) BaseFragment.getInstance().c;
            if (configResponse != null) {
                root = configResponse.configJson.optJSONObject(ConfigResponse.ACTIVITY_CONFIG_KEY);
                if (root == null) {
                    root = configResponse.paramsJson;
                }
            } else {
                this.remoteActivityConfigs = null;
                return new HashMap<String, ActivityConfig>();
            }
            if (root != null) {
                LinkedHashMap configs = new LinkedHashMap<String, ActivityConfig>();
                Iterator keys = root.keys();
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    configs.put(key, ActivityConfig.fromName(root.optString(key)));
                }
                this.remoteActivityConfigs = configs;
            }
        }
        return this.remoteActivityConfigs;
    }

    public final synchronized boolean isPrimaryActivity(Activity activity) {
        return ActivityConfig.PRIMARY == getActivityConfig(activity);
    }
}
