package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class CoreBridgeHandler extends BridgeHandler {
    public CoreBridgeHandler(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final boolean isLegacyHandler() {
        return true;
    }

    @Override
    public final HashMap getHandlers() {
        // No handlers.
        return new HashMap();
    }

    @Override
    public final Class resolveClass(String name) {
        return null;
    }

    @Override
    public final boolean isCoreHandler() {
        return true;
    }
}
