/*
 * Rebuilds the shared static `configs` map, from string keys to string sets, out of the JSON array
 * in field `o` of the object returned by `q_2.k`. Each array element supplies a "key" string and a
 * "value" array, which `y_2.f` turns into the set. The method does nothing while
 * `ExceptionReporter.isCrashing` reports true, and any other Throwable goes to `handleThrowable`.
 * `enabled` is not set here.
 */
package app.analytics2;

import com.facebook.internal.n_2;
import com.facebook.internal.q_2;
import com.facebook.internal.y_2;
import com.facebook.o_2;

import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;

import app.crash.ExceptionReporter;

/**
 * Loads key to value-set configs from the app settings.
 */
public final class AnalyticsConfigStore {
  public static final AnalyticsConfigStore configStore = new AnalyticsConfigStore();
  public static HashMap<String, HashSet<String>> configs = new HashMap<>();
  public static boolean enabled;

  public final void loadConfigs() {
    if (ExceptionReporter.isCrashing(this)) {
      return;
    }

    try {
      // Get the app settings
      n_2 settings = q_2.k(o_2.b(),
              false);
      // With no settings object, the method returns before the reset below, so the previous
      // `configs` contents stay in place.
      if (settings == null) {
        return;
      }

      try {
        // The map is replaced before parsing. A missing or empty array therefore leaves it empty,
        // and a failure partway keeps only the entries stored before the failure.
        configs = new HashMap<>();
        JSONArray eventConfigs = settings.o;
        if (eventConfigs == null || eventConfigs.length() == 0) {
          return;
        }

        int len = eventConfigs.length();
        for (int i = 0; i < len; i++) {
          JSONObject config = eventConfigs.getJSONObject(i);
          boolean hasEventName = config.has("key");
          boolean hasArray = config.has("value");
          // Elements lacking either field are skipped without error.
          if (hasEventName && hasArray) {
            String eventName = config.getString("key");
            JSONArray arr = config.getJSONArray("value");
            if (eventName != null) {
              HashSet<String> eventConfigs2 = y_2.f(arr);
              if (eventConfigs2 != null) {
                // A repeated key overwrites the earlier element's set.
                configs.put(eventName, eventConfigs2);
              }
            }
          }
        }
      } catch (Exception e) {
        // Malformed configs are ignored.
      }
    } catch (Throwable th) {
      ExceptionReporter.handleThrowable(this, th);
    }
  }
}
