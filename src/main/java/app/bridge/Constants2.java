package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class Constants2 {
    public static final String TAG = StringFog.decrypt("", "");
}
