package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class SourceKey {

    public final TokenType source;
    public final String key;

    public SourceKey(TokenType type, String name) {
        source = type;
        key = name;
    }

    @Override
    public String toString() {
        return source + StringFog.decrypt("", "") + key;
    }
}
