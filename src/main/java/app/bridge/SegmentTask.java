package app.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class SegmentTask extends SafeRunnable {
    public final ISAdQualitySegment segment;
    public final AdQualityManager2 manager;

    public SegmentTask(AdQualityManager2 manager, ISAdQualitySegment segment) {
        this.manager = manager;
        this.segment = segment;
    }

    @Override
    public final void doWork() {
        AdQualityManager2 manager = this.manager;
        boolean initialized;
        synchronized (manager) {
            initialized = manager.initialized;
        }
        if (!initialized) {
            final String TAG = StringFog.decrypt("", "");
            SdkLogger.logErrorAlways(TAG, StringFog.decrypt("",
                    ""));
            return;
        }
        SessionState scope = this.manager.sessionState;
        if (scope == null) {
            return;
        }
        ISAdQualitySegment segment = this.segment;
        AdapterBase2 adapter = (AdapterBase2) scope.owner;
        String eventName = StringFog.decrypt("", "");
        JSONObject eventParams = new JSONObject(segment.getCustomData());
        try {
            if (!TextUtils.isEmpty(segment.getName())) {
                eventParams.put(StringFog.decrypt("", ""), segment.getName());
            }
            if (segment.getAge() != -1) {
                eventParams.put(StringFog.decrypt("", ""), segment.getAge());
            }
            if (!TextUtils.isEmpty(segment.getGender())) {
                eventParams.put(StringFog.decrypt("", ""), segment.getGender());
            }
            if (segment.getLevel() != -1) {
                eventParams.put(StringFog.decrypt("", ""), segment.getLevel());
            }
            if (segment.getIsPaying() != null) {
                eventParams.put(StringFog.decrypt("", ""), segment.getIsPaying().get());
            }
            if (segment.getInAppPurchasesTotal() != -1.0) {
                eventParams.put(StringFog.decrypt("", ""), segment.getInAppPurchasesTotal());
            }
            if (segment.getUserCreationDate() != 0L) {
                eventParams.put(StringFog.decrypt("", ""), segment.getUserCreationDate());
            }
        } catch (JSONException e) {
        }
        adapter.send(eventName, eventParams, null, null);
    }
}
