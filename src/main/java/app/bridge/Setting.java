package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

public final class Setting {
    public final byte[] bytes;

    public Setting(byte[] bArr) {
        if (bArr.length != 65) {
            throw new IllegalArgumentException(StringFog.decrypt("", "") + bArr.length);
        }
        if (bArr[0] != 4) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        }
        this.bytes = Arrays.copyOf(bArr, bArr.length);
    }

    public static Setting parseHex(String str) {
        String lowerCase = str;
        if (str.startsWith(StringFog.decrypt("", "")) || str.startsWith(StringFog.decrypt("", ""))) {
            lowerCase = str.substring(2);
        }
        if (lowerCase.length() % 2 != 0) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        }
        byte[] bytes = new byte[(lowerCase.length() / 2)];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(lowerCase.substring(i * 2, (i * 2) + 2), 16);
        }
        return new Setting(bytes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Setting)) {
            return false;
        }
        return Arrays.equals(this.bytes, ((Setting) obj).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes) + 31;
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + "1" + StringFog.decrypt("", "") + Arrays.toString(this.bytes) + "}";
    }
}
