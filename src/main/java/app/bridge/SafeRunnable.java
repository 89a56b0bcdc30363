package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;

public abstract class SafeRunnable implements Runnable {
    public static final String TAG = StringFog.decrypt("", "");

    public abstract void doWork() throws JSONException;

    public void reportFailure(Throwable th) {
        String message = StringFog.decrypt("", "") + getClass().getName();
        String details = Utils.buildMessage("", "",
                new StringBuilder().append(StringFog.decrypt("", ""))
                .append(getClass().getName()));
        try {
            Utils.logFailure(TAG, message, details, th, null, null, false, false, false);
        } catch (Throwable ignored) {
        }
        SdkLogger.logError(TAG, StringFog.decrypt("", "") + getClass().getName());
        SdkLogger.logErrorWith(TAG, TAG, StringFog.decrypt("", ""), th, null, false);
    }

    @Override
    public final void run() {
        try {
            doWork();
        } catch (Throwable th) {
            try {
                reportFailure(th);
            } catch (Throwable ignored) {
            }
        }
    }
}
