package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

public final class ByteArrayPair {
    public final byte[] first;
    public final byte[] second;

    public ByteArrayPair(byte[] a, byte[] b) {
        first = a;
        second = b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ByteArrayPair)) {
            return false;
        }
        ByteArrayPair byteArrayPair = (ByteArrayPair) obj;
        return Arrays.equals(first, byteArrayPair.first)
                && Arrays.equals(second, byteArrayPair.second);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(second) + (Arrays.hashCode(first) * 31);
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + Arrays.toString(first) +
                StringFog.decrypt("", "") +
                Arrays.toString(second) +
                "}";
    }
}
