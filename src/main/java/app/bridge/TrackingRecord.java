package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class TrackingRecord {

    public final String name;
    public final String detail;
    public final ArrayList entries = new ArrayList();
    public TrackingRecord(String name, int format, String access, String defaultValue) {
        this(name, access);
        TraceElement entry = new TraceElement(
                BridgeMethodBase.formatWith("", "", access, new StringBuilder().append(name)),
                defaultValue,
                BridgeMethodBase.formatText("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(this.name).append(StringFog.decrypt("", "")).append(this.detail)),
                format,
                null);
        entries.add(entry);
    }

    public TrackingRecord(String name, String detail) {
        this.name = name;
        this.detail = detail;
    }


    @Override
    public final String toString() {
        return new StringBuilder().append(StringFog.decrypt("", "")).append(entries.toString().replace(StringFog.decrypt("", ""), StringFog.decrypt("", "")).replace(StringFog.decrypt("", ""), "").replace(StringFog.decrypt("", ""), "")).toString();
    }

}
