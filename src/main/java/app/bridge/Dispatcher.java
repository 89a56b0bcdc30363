package app.bridge;

import android.os.Handler;
import android.text.TextUtils;

import app.ui.delegate.ViewDelegate;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class Dispatcher {

    public static final String TAG = StringFog.decrypt("", "");
    public static final String NAME_KEY = StringFog.decrypt("", "");
    public static final String TYPE_KEY = StringFog.decrypt("", "");
    public static final String SOURCE_KEY = StringFog.decrypt("", "");
    public static final String VALUE_KEY = StringFog.decrypt("", "");
    public static final String DATA_KEY = StringFog.decrypt("", "");
    public static final String EXTRA_KEY = StringFog.decrypt("", "");
    public static final String STATUS_KEY = StringFog.decrypt("", "");

    public final AdapterBase2 eventSink;
    public final HashSet observers;
    public final HashSet pendingKeys;
    public ViewDelegate listener;
    public final Handler handler;

    public Dispatcher(Handler handler, AdapterBase2 adapterBase) {
        observers = new HashSet();
        pendingKeys = new HashSet();
        eventSink = adapterBase;
        this.handler = handler;
    }

    public static double getSampleRate() {
        androidx.fragment.app.g_2 remoteConfig;
        if (!BaseFragment.getInstance().debugMode) {
            remoteConfig = BaseFragment.getInstance();
            JSONObject values;
            synchronized (remoteConfig) {
                values = (JSONObject) remoteConfig.b;
            }
            return values.optDouble(StringFog.decrypt("", ""), 5.0);
        }
        return 100.0d;
    }

    public final void trackEvent(String str, String str2, String str3, String value, JSONObject payload, boolean bl) {
        JSONObject jSONObject;
        synchronized (pendingKeys) {
            StringBuilder sb = new StringBuilder();
            sb.append(str3).append(StringFog.decrypt("", "")).append(str2);
            if (!pendingKeys.contains(sb.toString()) || bl || BaseFragment.getInstance().isTrackingFlagEnabled()) {
                pendingKeys.add(sb.toString());
            } else {
                return;
            }
        }
        if (Math.random() * 100.0d >= getSampleRate()) {
            Logger2.logDebug(TAG, StringFog.decrypt("", ""));
        } else {
            jSONObject = new JSONObject();
            try {
                jSONObject.put(StringFog.decrypt("", ""), str);
                jSONObject.put(StringFog.decrypt("", ""), str2);
                jSONObject.put(StringFog.decrypt("", ""), str3);
                if (!TextUtils.isEmpty(value)) {
                    jSONObject.put(StringFog.decrypt("", ""), value);
                }
                if (payload != null) {
                    Strings.merge(jSONObject, payload, false);
                }
            } catch (JSONException e) {
                Logger2.logErrorWith(AdapterBase2.TAG, AdapterBase2.TAG, StringFog.decrypt("", ""), e, null, false);
            }
            String str5 = StringFog.decrypt("", "");
            Iterator iterator = new HashSet(observers).iterator();
            while (iterator.hasNext()) {
                JsonTransform transformer = (JsonTransform) iterator.next();
                JSONObject transform = transformer.transform(str5, jSONObject);
                if (transform != null) {
                    Strings.merge(jSONObject, transform, false);
                }
            }
            eventSink.send(StringFog.decrypt("", ""), jSONObject, null, null);
        }
    }

}
