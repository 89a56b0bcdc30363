package app.bridge;

import android.os.SystemClock;

import fragment.FragmentCallback;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class InitErrorNotifier {
    public final FragmentCallback callbackHandler;
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public long startTimeMs = 0;
    public final AtomicBoolean notified = new AtomicBoolean(false);
    public volatile boolean initialized = false;
    public volatile boolean ready = false;

    public static final EnumSet FATAL_INIT_ERRORS = EnumSet.of(
            ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT,
            new ISAdQualityInitError[]{
                    ISAdQualityInitError.AD_NETWORK_VERSION_NOT_SUPPORTED_YET,
                    ISAdQualityInitError.AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK,
                    ISAdQualityInitError.NO_NETWORK_CONNECTION,
                    ISAdQualityInitError.CONFIG_LOAD_TIMEOUT,
                    ISAdQualityInitError.EXCEPTION_ON_INIT
            });

    public InitErrorNotifier(FragmentCallback fragmentCallback) {
        this.callbackHandler = fragmentCallback;
    }

    public final void notifyListeners(Set listeners, final ISAdQualityInitError isAdQualityInitError, String str) {
        if (listeners == null) {
            return;
        }
        if (listeners == this.listeners && this.initialized && FATAL_INIT_ERRORS.contains(isAdQualityInitError)) {
            String permId = StringFog.decrypt("", "");
            String name = isAdQualityInitError.name();
            JSONObject submitApp = new JSONObject();
            try {
                submitApp.put(StringFog.decrypt("", ""), name);
                String timeTakenKey = StringFog.decrypt("", "");
                long startTime;
                synchronized (this) {
                    startTime = startTimeMs;
                }
                if (startTime > 0) {
                    String tag = Tags.TAG;
                    submitApp.put(timeTakenKey, SystemClock.elapsedRealtime() - startTime);
                }
            } catch (JSONException e) {
            }
            // the init error is reported only once
            if (notified.compareAndSet(false, true)) {
                ThreadHelper.postToBackgroundThread(new InitErrorReport(this, permId, submitApp));
            }
        }
        ThreadHelper.runOnUiThread(new InitFailureNotifier(listeners, isAdQualityInitError, str));
    }
}
