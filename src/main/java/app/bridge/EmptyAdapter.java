package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class EmptyAdapter extends BridgeHandler {

    public EmptyAdapter(String name) {
        super(name);
    }

    @Override
    public final boolean isLegacyHandler() {
        return true;
    }

    @Override
    public final String computeName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap getHandlers() {
        return new HashMap<>();
    }

    @Override
    public final Class resolveClass(String className) {
        return null;
    }
}
