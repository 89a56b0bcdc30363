package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class LoadTask extends SafeRunnable {
    public final AdapterBase2 owner;

    public LoadTask(AdapterBase2 adapterBase2) {
        this.owner = adapterBase2;
    }

    @Override
    public final void doWork() {
        AdapterBase2 adapterBase2 = owner;
        adapterBase2.caller.getClass();
        ThreadHelper.runInBackground(new CallerMessageTask(adapterBase2.caller, StringFog.decrypt("", "")));
        adapterBase2.sendEvent(StringFog.decrypt("", ""), new JSONObject(), null, null);
    }
}
