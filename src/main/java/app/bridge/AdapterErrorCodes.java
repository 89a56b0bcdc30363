package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AdapterErrorCodes extends Utils {

    public AdapterErrorCodes(int lineNumber) {
        super(lineNumber);
    }

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }
}
