package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class StringKeys {

    public static final String KEY_PRIMARY = StringFog.decrypt("", "");

    public static final String KEY_SECONDARY = StringFog.decrypt("", "");

}
