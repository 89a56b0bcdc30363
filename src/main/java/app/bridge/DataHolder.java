package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class DataHolder {
    public final ConcurrentHashMap map;

    public DataHolder(int i) {
        switch (i) {
            case 1:
                this.map = new ConcurrentHashMap();
                new AtomicInteger(0);
                return;
            default:
                this.map = new ConcurrentHashMap();
                return;
        }
    }

    public byte[] getData() {
        DataEntry entry = (DataEntry) map.get(1);
        if (entry == null) {
            throw new IllegalArgumentException(StringFog.decrypt("",
                    "") + 1);
        }
        byte[] data = entry.bytes;
        byte[] data2 = Arrays.copyOf(data, data.length);
        byte[] newData = new byte[data2.length];
        System.arraycopy(data2, 0, newData, 0, data2.length);
        return newData;
    }
}
