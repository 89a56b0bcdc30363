package app.bridge;

import android.os.SystemClock;

import callback.FragmentCallback;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportTask extends SafeRunnable {
    public final FragmentCallback holder;
    public final boolean firstLaunch;

    public ReportTask(FragmentCallback fragmentCallback, boolean firstLaunch) {
        this.holder = fragmentCallback;
        this.firstLaunch = firstLaunch;
    }

    @Override
    public void doWork() {
        final AdapterBase2 eventLogger = ((SourceHolder) this.holder.target).source.session.manager.eventLogger;
        String decrypt = StringFog.decrypt("", "");
        final AdSession adSession = ((SourceHolder) this.holder.target).source.session;
        String str = null;
        if (adSession.enabled && (str = adSession.sessionKey) == null) {
            str = StringFog.decrypt("", "");
        }
        AdQualityManager results = ((SourceHolder) this.holder.target).source.session.manager.reporter;
        new JsonSink(((SourceHolder) this.holder.target).source.session.manager.context);
        AdQualityManager2 adQualityManager2 = ((SourceHolder) this.holder.target).source.session.manager;
        boolean z = this.firstLaunch;
        DeviceInfo stateOf = AdQualityManager2.getStateOf(adQualityManager2);
        String str2 = SdkConstants.defaultKey;
        final JSONObject jSONObject = new JSONObject();
        try {
            if (z) {
                jSONObject.put(StringFog.decrypt("", ""), true);
            }
            if (stateOf.initialized) {
                jSONObject.put(StringFog.decrypt("", ""), true);
            }
            jSONObject.put(StringFog.decrypt("", ""), str);
            long j = BaseFragment.getInstance().startedAt;
            if (j > 0) {
                String decrypt2 = StringFog.decrypt("", "");
                final String str3 = AdStrings.key;
                jSONObject.put(decrypt2, SystemClock.elapsedRealtime() - j);
            }
        } catch (JSONException e) {
            final String str4 = SdkConstants.defaultKey;
            SdkLogger.logErrorWith(str4, str4, StringFog.decrypt("", ""), e, null, false);
        }
        Strings.merge(jSONObject, results.getResultsJson(), false);
        final JSONObject jSONObject2 = new JSONObject();
        JSONObject jSONObject3 = new JSONObject();
        try {
            HashMap<String, ?> extras;
            synchronized (results) {
                extras = results.extras;
            }
            Set<String> keys = extras.keySet();
            for (String str5 : new HashSet<>(keys)) {
                jSONObject3.put(str5, (String) results.getExtras().get(str5));
            }
            jSONObject2.put(StringFog.decrypt("", ""), jSONObject3);
        } catch (JSONException e2) {
            final String str6 = AdQualityManager.TAG;
            SdkLogger.logErrorWith(str6, str6, StringFog.decrypt("", ""), e2, null, false);
        }
        Strings.merge(jSONObject, jSONObject2, false);
        eventLogger.send(decrypt, jSONObject, null, null);
        AdSession adSession2 = ((SourceHolder) this.holder.target).source.session;
        if (adSession2.notifyOnFinish) {
            AdapterBase2 adapterBase22 = adSession2.manager.eventLogger;
            ThreadHelper.runInBackground(new ReportPoster(adapterBase22));
        }
    }
}
