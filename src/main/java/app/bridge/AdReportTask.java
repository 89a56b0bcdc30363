package app.bridge;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.ju1;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdReportTask extends SafeRunnable {
   public final SessionCounter tracker;
   public final String eventName;
   public final JSONObject params;
   public final JSONObject extras;
   public final boolean includeCounters;
   public final ju1 ad;

   public AdReportTask(SessionCounter tracker, String eventName, JSONObject params, JSONObject extras, boolean includeCounters, ju1 ad) {
      this.tracker = tracker;
      this.eventName = eventName;
      this.params = params;
      this.extras = extras;
      this.includeCounters = includeCounters;
      this.ad = ad;
   }

   @Override
   public final void doWork() throws JSONException {
      SessionCounter tracker = this.tracker;
      String event = this.eventName;
      boolean countsClick = event.equals(StringFog.decrypt("", ""));
      int count;
      if (countsClick) {
         count = tracker.clickCount;
         tracker.clickCount = count + 1;
      }

      count = tracker.impressionCount;
      tracker.impressionCount = count + 1;
      JSONObject data = JsonUtils.copy(this.params, false);
      data.put(StringFog.decrypt("", ""), event);
      data.put(StringFog.decrypt("", ""), count);
      String sourceName = StringFog.decrypt("", "");
      JSONObject extras = this.extras;
      if (extras != null) {
         sourceName = extras.optString(EventKeys.NAME);
         String extraKey = EventKeys.EXTRA;
         data.put(extraKey, extras.optString(extraKey, null));
      }

      if (TextUtils.isEmpty(sourceName)) {
         sourceName = StringFog.decrypt("", "");
      }

      data.put(EventKeys.SOURCE, sourceName);
      String classKey = EventKeys.NETWORK_CLASS;
      if (!data.has(classKey)) {
         data.put(classKey, sourceName);
      }

      boolean markEvent = event.equals(StringFog.decrypt("", ""));
      JSONObject adJson = tracker.enrich(data, this.includeCounters, true, markEvent);
      ThreadHelper.runInBackground(new ConfigTask(this, adJson));
   }
}
