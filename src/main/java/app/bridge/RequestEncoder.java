package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import org.json.JSONObject;

public final class RequestEncoder {

    public static final Charset jsonCharset;
    public static final Charset binaryCharset;
    public final CryptoHelper config;
    public final DataHolder sink;
    public final ConfigKey info;

    static {
        jsonCharset = Charset.forName(StringFog.decrypt("", ""));
        binaryCharset = Charset.forName(StringFog.decrypt("", ""));
    }

    public RequestEncoder(CryptoHelper config, DataHolder sink, ConfigKey info) {
        this.config = config;
        this.sink = sink;
        this.info = info;
    }

    // Writes a fixed versioned header followed by the length-prefixed parts.
    public static byte[] encodePacket(long timestamp, byte[] part1, byte[] part2, byte[] part3, byte[] part4) {
        try {
            int size = part1.length + 20 + part2.length + 2 + part3.length + 4 + part4.length;
            ByteArrayOutputStream bytes = new ByteArrayOutputStream(size);
            DataOutputStream out = new DataOutputStream(bytes);
            out.write(StringFog.decrypt("", "").getBytes(binaryCharset));
            out.writeByte(1);
            out.writeShort(1);
            out.writeLong(timestamp);
            out.writeByte(2);
            out.writeByte(2);
            out.writeByte(1);
            out.writeByte(part1.length);
            out.write(part1);
            out.writeByte(part2.length);
            out.write(part2);
            out.writeShort(part3.length);
            out.write(part3);
            out.writeInt(part4.length);
            out.write(part4);
            out.flush();
            return bytes.toByteArray();
        } catch (IOException ex) {
            throw new RuntimeException(StringFog.decrypt("", ""), ex);
        }
    }

    public final byte[] toJson(String requestId, String sessionId, long timestamp, Pending pending) {
        ConfigKey info = this.info;
        try {
            JSONObject object = new JSONObject();
            object.put(StringFog.decrypt("", ""), requestId);
            object.put(StringFog.decrypt("", ""), info.namespace);
            object.put(StringFog.decrypt("", ""), info.name);
            object.put(StringFog.decrypt("", ""), sessionId);
            object.put(StringFog.decrypt("", ""), timestamp);
            object.put(StringFog.decrypt("", ""), pending.describe());
            return object.toString().getBytes(jsonCharset);
        } catch (Exception ex) {
            throw new RuntimeException(StringFog.decrypt("", ""), ex);
        }
    }
}
