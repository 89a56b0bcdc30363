/*
 * Keeps a map from backend name to backend. getBackend checks the map first. On a miss, it asks
 * the factory loader for a factory and builds the backend from an EventKey, which combines the
 * stored config triple with the name.
 */
package app.backend;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import app.appset.ValueWrapper;
import app.loader.BackendFactoryLoader;
import app.time.Clock;

import java.util.HashMap;

/**
 * Creates backends by name on first request and caches them.
 */
public final class BackendRegistry {

    public final HashMap backendCache;

    public final ValueWrapper backendConfig;

    public final BackendFactoryLoader factoryRegistry;

    public BackendRegistry(Context context, ValueWrapper backendConfig) {
        BackendFactoryLoader loader = new BackendFactoryLoader(context, 13);
        backendCache = new HashMap<>();
        factoryRegistry = loader;
        this.backendConfig = backendConfig;
    }

    /**
     * Synchronized so that two threads asking for the same unseen name cannot both create and
     * store a backend.
     */
    public final synchronized Backend getBackend(String backendName) {
        if (backendCache.containsKey(backendName)) {
            return (Backend) backendCache.get(backendName);
        }

        CctBackendFactory factory = factoryRegistry.load(backendName);
        // An unknown name returns null and is not cached, so the loader is asked again on the next
        // request for that name.
        if (factory == null) {
            return null;
        }

        // The config's first, second and third values are cast to Context, Clock and Clock, so the
        // ValueWrapper must hold them in that order.
        Backend backend =
            factory.create(
                new EventKey(
                    (Context) backendConfig.first,
                    (Clock) backendConfig.second,
                    (Clock) backendConfig.third,
                    backendName));
        backendCache.put(backendName, backend);
        return backend;
    }
}
