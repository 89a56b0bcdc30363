package app.bridge;

import android.os.Handler;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimeSyncer {
    public static final String logTag = StringFog.decrypt("", "");
    public Boolean enabled = null;
    public long fallbackOffset;
    public final int index;
    public long currentOffset;
    public long defaultOffset;
    public long baseOffset;

    public TimeSyncer(int i) {
        this.index = i;
        RemoteConfig remoteConfig = BaseFragment.getInstance();
        InitFailCallback initFailCallback = new InitFailCallback(this, 2);
        Handler handler = remoteConfig.handler;
        if (handler != null) {
            handler.post(new ConfigListenerTask(remoteConfig, initFailCallback));
        }
    }

    public final void applyTimeFields(JSONObject jSONObject) {
        try {
            long j;
            boolean zAdjustField = true;
            if (jSONObject.optInt(StringFog.decrypt("", ""), 1) != this.index && Math.abs(this.currentOffset - this.baseOffset - (jSONObject.optLong(StringFog.decrypt("", ""), 0L) - jSONObject.optLong(StringFog.decrypt("", ""), 0L))) > 10) {
                j = jSONObject.optLong(StringFog.decrypt("", ""), 0L) + this.defaultOffset;
                jSONObject.put(StringFog.decrypt("", ""), this.defaultOffset);
                zAdjustField = false;
            } else {
                j = jSONObject.optLong(StringFog.decrypt("", ""), 0L) + this.fallbackOffset;
                jSONObject.put(StringFog.decrypt("", ""), this.fallbackOffset);
            }
            jSONObject.put(EventFields.TIMESTAMP, j);
            if (!this.enabled.booleanValue()) {
                jSONObject.put(StringFog.decrypt("", ""), false);
            }
            adjustField(jSONObject, zAdjustField);
            adjustNestedField(jSONObject, zAdjustField);
        } catch (JSONException unused) {
        }
    }

    public final void adjustField(JSONObject jSONObject, boolean z) {
        if (jSONObject.has(StringFog.decrypt("", ""))) {
            long jOptLong = z ? jSONObject.optLong(StringFog.decrypt("", "")) + this.fallbackOffset : jSONObject.optLong(StringFog.decrypt("", "")) + this.defaultOffset;
            try {
                jSONObject.put(StringFog.decrypt("", ""), jOptLong);
            } catch (JSONException unused) {
            }
        }
    }

    public final void adjustNestedField(JSONObject jSONObject, boolean z) {
        try {
            JSONObject jSONObjectOptJSONObject = jSONObject.optJSONObject(StringFog.decrypt("", ""));
            if (jSONObjectOptJSONObject == null) {
                return;
            }
            Long lValueOf;
            if (z) {
                long jOptLong = jSONObjectOptJSONObject.optLong(StringFog.decrypt("", ""), 0L);
                lValueOf = jOptLong > 0 ? Long.valueOf(this.fallbackOffset + jOptLong) : null;
            } else {
                long jOptLong2 = jSONObjectOptJSONObject.optLong(StringFog.decrypt("", ""), 0L);
                lValueOf = jOptLong2 > 0 ? Long.valueOf(this.defaultOffset + jOptLong2) : null;
            }
            if (lValueOf != null) {
                jSONObjectOptJSONObject.put(StringFog.decrypt("", ""), lValueOf.longValue());
            }
        } catch (JSONException unused) {
        }
    }

    public final boolean tryApply(JSONObject jSONObject) {
        if (!jSONObject.has(StringFog.decrypt("", "")) && !jSONObject.has(StringFog.decrypt("", "")) && this.enabled != null) {
            try {
                applyTimeFields(jSONObject);
                return true;
            } catch (Exception e) {
                Utils.logException(logTag, StringFog.decrypt("", ""), e, false);
                return false;
            }
        }
        return false;
    }
}
