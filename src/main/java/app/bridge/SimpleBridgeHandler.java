package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class SimpleBridgeHandler extends BridgeHandler {
    public SimpleBridgeHandler(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap getHandlers() {
        // No handlers by default.
        return new HashMap();
    }

    @Override
    public final Class resolveClass(String name) {
        return null;
    }
}
