package app.bridge;

import android.os.Handler;
import android.os.Looper;

import app.appset.ValueWrapper;
import app.bridge2.Bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class ReportScheduler {
    public static final String TAG = StringFog.decrypt("", "");

    public final Bridge session;
    public final Caller preferences;
    public final DatabaseConfigFactory logger;

    public boolean sending;
    public boolean cancelled;
    public volatile long lastSentAt;
    public volatile int eventCount;
    public int attempt;

    public long delayMs;
    public int maxRetries;

    public Handler handler;

    public boolean enabled;
    public boolean verified;
    public boolean paused;

    public ReportScheduler(Bridge session, Caller preferences, DatabaseConfigFactory logger) {
        this.session = session;
        this.preferences = preferences;
        this.logger = logger;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final void sendReport(boolean debug) {
        if (!sending && handler != null) {
            AdQualityManager2 manager = AdQualityManager2.getInstance();
            boolean shutdown;
            synchronized (manager) {
                shutdown = manager.shutdown;
            }
            if (!shutdown) {
                sending = true;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }

                ValueWrapper source = (ValueWrapper) session.delegate;
                JSONObject snapshot = new JSONObject();
                try {
                    snapshot.put(StringFog.decrypt("", ""), source.unwrap());
                } catch (Exception ignored) {
                }

                ThreadHelper.postToBackgroundThread(
                        new RunnableWrapper(new Tag(this, snapshot, debug, delayMs, attempt))
                );
            }
        }
    }
}
