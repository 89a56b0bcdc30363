package app.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.ConcurrentHashMap;

public final class DeviceInfo {
    public final ConcurrentHashMap cache;
    public ISAdQualityDeviceIdType deviceIdType;
    public boolean enabled;
    public boolean flagged;
    public boolean initialized;
    public String sessionId;
    public String advertisingId;
    public String deviceModel;
    public String lastError;
    public String token;

    public DeviceInfo() {
        this.sessionId = "";
        this.advertisingId = "";
        this.deviceModel = StringFog.decrypt(
                "", "");
        this.enabled = true;
        this.token = "";
        this.flagged = false;
        this.cache = new ConcurrentHashMap();
        this.initialized = false;
        this.lastError = "";
    }

    public final synchronized String getDeviceModel() {
        return this.deviceModel;
    }

    public final synchronized void setDeviceModel(String model) {
        this.deviceModel = model;
    }
}
