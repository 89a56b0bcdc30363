package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.nio.charset.Charset;

public abstract class StringEncodings {

    public static final Charset charset;

    static {
        charset = Charset.forName(StringFog.decrypt("", ""));
    }
}
