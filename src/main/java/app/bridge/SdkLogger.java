package app.bridge;

import android.util.Log;

import com.google.android.gms.internal.ads.wd0;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class SdkLogger {
    static {
        StringFog.decrypt("", "");
    }

    public static void logError(String str, String str2) {
        logErrorWith(str, str, str2, null, null, false);
    }

    public static void logDebug(String str, String str2) {
        logDebugWith(str, str, str2, null, false);
    }

    public static void logErrorAlways(String str, String str2) {
        logErrorWith(str, str, str2, null, null, true);
    }

    public static void logVerbose(String str, String str2, String str3, boolean z) {
        if (isLoggingDisabled()) {
            Log.v(tagFor(str), str3);
        } else if (z && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE)) {
            Log.v(tagFor(str2), str3);
        }
    }

    public static boolean isLoggingDisabled() {
        AdQualityManager2 manager = AdQualityManager2.getInstance();
        synchronized (manager) {
            return manager.disabledLogging;
        }
    }

    public static ISAdQualityLogLevel getLogLevel() {
        AdQualityManager2 manager = AdQualityManager2.getInstance();
        synchronized (manager) {
            return manager.logLevel;
        }
    }

    public static String tagFor(String str) {
        return wd0.n("", "", str);
    }

    public static void logDebugAlways(String str, String str2) {
        logDebugWith(str, str, str2, null, true);
    }

    public static void logDebugWith(String str, String str2, String str3, Object obj, boolean z) {
        if (obj != null) {
            str3 = str3 + "\n" + obj.toString();
        }
        if (isLoggingDisabled()) {
            Log.d(tagFor(str), str3);
        } else if (z && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG)) {
            Log.d(tagFor(str2), str3);
        }
    }

    public static void logErrorWith(String str, String str2, String str3, Throwable th, EvaluationException evaluationException, boolean z) {
        if (isLoggingDisabled()) {
            if (evaluationException != null) {
                str3 = str3 + "\n" + evaluationException;
            }
            Log.e(tagFor(str), str3, th);
        } else if (z && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR)) {
            if (evaluationException != null) {
                str3 = str3 + "\n" + evaluationException;
            }
            Log.e(tagFor(str2), str3, th);
        }
    }

    public static void logInfo(String str, String str2, String str3, boolean z) {
        if (isLoggingDisabled()) {
            Log.i(tagFor(str), str3);
        } else if (z && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO)) {
            Log.i(tagFor(str2), str3);
        }
    }

    public static void logErrorFlagged(String str, String str2, boolean z) {
        logErrorWith(str, str, str2, null, null, z);
    }
}
