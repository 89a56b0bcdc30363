package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class SdkConstants {
    public static final String defaultKey = StringFog.decrypt(
            "",
            "");

    static {
        StringFog.decrypt(
                "",
                "");
    }
}
