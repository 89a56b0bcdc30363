package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class CacheEntry2 {
    public final String key;
    public final byte[] payload;
    public final long timestamp;

    public CacheEntry2(String key, byte[] data, long timestamp) {
        this.key = key;
        this.payload = data;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CacheEntry2)) return false;
        return key.equals(((CacheEntry2) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "" +
                StringFog.decrypt("", "") + key + '\'' +
                StringFog.decrypt("", "") + 1 +
                StringFog.decrypt("", "") + 2 +
                StringFog.decrypt("", "") + timestamp + '}';
    }
}
