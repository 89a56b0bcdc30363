package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import v2.ExerciseBean;

public final class AppendJsonTask extends SafeRunnable {
    public final JSONArray values;
    public final PayloadBuilder owner;
    public final boolean flag;
    public final ExerciseBean callback;

    public AppendJsonTask(PayloadBuilder payloadBuilder, boolean flag, JSONArray array, ExerciseBean callback) {
        this.owner = payloadBuilder;
        this.flag = flag;
        this.values = array;
        this.callback = callback;
    }

    @Override
    public void doWork() throws JSONException {
        JSONObject payload = owner.build(null, flag, false, false);
        try {
            payload.put(StringFog.decrypt("", ""), values);
        } catch (JSONException e) {
            String tag = StringFog.decrypt("", "");
            SdkLogger.logErrorWith(tag, tag, StringFog.decrypt("", ""), e, null, false);
        }
        ThreadHelper.runInBackground(new JsonDispatchTask(this, payload));
    }
}
