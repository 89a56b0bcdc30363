package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class Settings2 {

    public static SettingsRegistry registry;
    public final String name;
    public final boolean enabled;
    public static final String label;

    static {
        label = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public Settings2(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
