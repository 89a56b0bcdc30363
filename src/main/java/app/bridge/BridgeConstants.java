package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class BridgeConstants {

    public static final String PRIMARY_KEY = StringFog.decrypt("", "");

    public static final String SECONDARY_KEY = StringFog.decrypt("", "");

    public static final String TERTIARY_KEY = StringFog.decrypt("", "");

}
