package app.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class Result {

    public final Object value;
    public boolean flagB;
    public boolean flagC;
    public boolean flagD;

    public Result(Object obj) {
        this.value = obj;
    }

    public final Number getNumber() {
        Object v = value;
        if (v instanceof Integer) {
            return (Integer) v;
        }
        if (v instanceof Long) {
            return (Long) v;
        }
        if (v instanceof Double) {
            return (Double) v;
        }
        return null;
    }

    public final boolean asBoolean() {
        Object v = value;
        if (v == null) {
            return false;
        }
        if (v instanceof Boolean) {
            return (Boolean) v;
        }
        if (v instanceof Integer) {
            return (Integer) v != 0;
        }
        if (v instanceof Long) {
            return (Long) v != 0L;
        }
        if (v instanceof Double) {
            return (Double) v != 0.0;
        }
        if (v instanceof String) {
            return !TextUtils.isEmpty((String) v);
        }
        return true;
    }

    @Override
    public final String toString() {
        Object obj = value;
        if (obj instanceof String) {
            return Utils.buildString("", "",
                    new StringBuilder().append(StringFog.decrypt("", "")).append(obj));
        }
        return "" + obj;
    }
}
