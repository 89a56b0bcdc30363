package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class ApiFunctions extends e0 {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static long getIntArg(ArrayList arrayList) {
        if (arrayList.size() > 1 && e0.isInstanceAt(arrayList, 1, Integer.class)) {
            return ((Integer) e0.getAt(arrayList, 1, Integer.class)).intValue();
        }
        if (arrayList.size() > 2) {
            return ((Integer) e0.getAt(arrayList, 2, Integer.class)).intValue();
        }
        return 0L;
    }

    public static SafeRunnable toRunnable(AdMessageHandler2 adMessageHandler2, ScriptScope scriptScope, ArrayList arrayList) {
        if (e0.isInstanceAt(arrayList, 0, SafeRunnable.class)) {
            return (SafeRunnable) e0.getAt(arrayList, 0, SafeRunnable.class);
        }
        AdUnit2 adUnit = (AdUnit2) e0.getAt(arrayList, 0, AdUnit2.class);
        return new ScriptTask(arrayList.size() > 2 ? e0.tailFrom(2, arrayList) : e0.tailFrom(1, arrayList), adUnit, scriptScope, adMessageHandler2);
    }

    public ApiFunctions(int i2) {
        super(i2);
    }
}
