package app.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

import app.text.StringBuilderFactory;

public abstract class AbstractAdEntry {
    public static final String sdkVersion;
    public static final String separator = StringFog.decrypt("", "");
    public final String adUnitId;
    public boolean active;
    public boolean enabled;
    public String extra;
    public final String sourceName;
    public final String token;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        sdkVersion = StringFog.decrypt("", "");
    }

    public AbstractAdEntry(String sourceName, String adUnitId, String token, String extra) {
        this.sourceName = sourceName;
        this.adUnitId = adUnitId;
        this.token = token;
        this.extra = extra;
        this.enabled = true;
        this.active = true;
    }

    public final String buildPrefix() {
        String prefix = StringFog.decrypt("", "");

        if (enabled) {
            RemoteConfig config = BaseFragment.getInstance();
            JSONObject root;
            synchronized (config) {
                root = (JSONObject) config.settings;
            }
            String key = config.settingsKey;
            String value = root.optString(key);
            if (!TextUtils.isEmpty(value)) {
                prefix = Utils.buildString("", "",
                        StringBuilderFactory.create(prefix).append(separator).append(value));
            }
        }

        return prefix;
    }

    public String describe() {
        StringBuilder builder = StringBuilderFactory.create(buildPrefix());
        return builder
                .append(sourceName)
                .append(StringFog.decrypt("",
                        ""))
                .append(adUnitId)
                .append(StringFog.decrypt("", ""))
                .append(sdkVersion)
                .append(StringFog.decrypt("", ""))
                .append(token)
                .append(StringFog.decrypt("",
                        ""))
                .append(extra)
                .toString();
    }

    public final String describeWith(String version) {
        StringBuilder builder = StringBuilderFactory.create(buildPrefix());
        builder
                .append(sourceName)
                .append(StringFog.decrypt("",
                        ""))
                .append(sdkVersion);
        Utils.appendText("",
                "", version,
                builder);
        builder
                .append(StringFog.decrypt("",
                        ""))
                .append(adUnitId);
        Utils.appendText("",
                "", sdkVersion,
                builder);
        return builder
                .append(StringFog.decrypt("",
                        ""))
                .append(token)
                .append(StringFog.decrypt("",
                        ""))
                .append(extra)
                .toString();
    }
}
