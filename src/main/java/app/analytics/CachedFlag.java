/*
 * Resolves a named flag value with several fallbacks. A non-null remote property wins. Without a
 * FlagEnvironment the default is used. On the main thread only the cached value, or the default,
 * is returned. On a worker thread every flag in Flags.all has its cache refreshed from its
 * provider under globalLock, and then this flag's provider is queried directly.
 */
package app.analytics;

import threading.ThreadHelper;

import java.util.List;

public final class CachedFlag {
    public final Object defaultValue;
    public final String name;
    public final Object instanceLock = new Object();
    public final ValueHolder provider;
    public volatile Object cachedValue = null;
    public static final Object globalLock = new Object();

    public CachedFlag(String name, Object defaultValue, ValueHolder provider) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.provider = provider;
    }

    public final Object getValue(Object remoteProperty) {
        synchronized (this.instanceLock) {
        }
        if (remoteProperty != null) {
            return remoteProperty;
        }else if(FlagEnvironment.current == null){
            return this.defaultValue;
        }else{
            synchronized (globalLock) {
                // Providers are never called from the main thread, so the last cached value serves
                // there.
                if (ThreadHelper.isMainThread()) {
                    return cachedValue == null ? defaultValue : cachedValue;
                }
            }
            try {
                // An IllegalStateException from one provider leaves that flag's cache null and the
                // loop goes on. A SecurityException ends the whole refresh.
                for (CachedFlag flag : (List<CachedFlag>) Flags.all) {
                    if (ThreadHelper.isMainThread()) {
                        throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                    }
                    Object remoteValue = null;
                    try {
                        remoteValue = flag.provider != null ? flag.provider.getValue() : null;
                    } catch (IllegalStateException e) {
                    }
                    synchronized (globalLock) {
                        flag.cachedValue = remoteValue;
                    }
                }
            } catch (SecurityException e) {
            }

            // The result comes fresh from the provider rather than from the cache that was just
            // filled. A provider exception yields the default.
            if(this.provider != null) {
                try{
                    return provider.getValue();
                }catch(SecurityException e){
                    return defaultValue;
                }catch(IllegalStateException e){
                    return defaultValue;
                }
            }else{
                return defaultValue;
            }
        }
    }
}
