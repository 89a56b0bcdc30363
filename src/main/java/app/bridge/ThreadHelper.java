package app.bridge;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class ThreadHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Handler workerHandler;
    public static final ScheduledExecutorService scheduler;

    public static void runOnUiThread(SafeRunnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            postToMainThread(runnable);
        }
    }

    public static void runInBackground(SafeRunnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            postToBackgroundThread(runnable);
        } else {
            runnable.run();
        }
    }

    public static void postToMainThread(SafeRunnable runnable) {
        try {
            mainHandler.post(runnable);
        } catch (Throwable t) {
            SdkLogger.logErrorFlagged(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false);
        }
    }

    public static void postToMainThreadDelayed(SafeRunnable runnable, long delayMs) {
        try {
            mainHandler.postDelayed(runnable, delayMs);
        } catch (Throwable t) {
            SdkLogger.logErrorFlagged(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false);
        }
    }

    public static void postToBackgroundThread(SafeRunnable runnable) {
        try {
            if (workerHandler != null) {
                workerHandler.post(runnable);
                return;
            }

            if (scheduler != null) {
                scheduler.execute(runnable);
                return;
            }

            SdkLogger.logErrorFlagged(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false);
        } catch (Throwable t) {
            SdkLogger.logErrorFlagged(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false);
        }
    }

    public static void postToBackgroundThreadDelayed(SafeRunnable runnable, long delayMs) {
        try {
            if (workerHandler != null) {
                workerHandler.postDelayed(runnable, delayMs);
                return;
            }

            if (scheduler != null) {
                scheduler.schedule(runnable, delayMs, TimeUnit.MILLISECONDS);
                return;
            }

            SdkLogger.logErrorFlagged(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false);
        } catch (Throwable t) {
            SdkLogger.logErrorFlagged(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false);
        }
    }

    static {
        Handler sharedHandler = null;
        ScheduledExecutorService sharedScheduler = null;

        // Up to three attempts to start the worker thread; falls back to a scheduled executor.
        for (int attempts = 0; attempts < 3; attempts++) {
            try {
                HandlerThread thread;
                try {
                    thread = new HandlerThread(StringFog.decrypt("", ""));
                    try {
                        thread.start();
                        sharedHandler = new Handler(thread.getLooper());
                        break;
                    } catch (Throwable t) {
                    }
                } catch (Throwable t) {
                    thread = null;
                }

                if (thread != null) {
                    thread.quitSafely();
                }

                SdkLogger.logErrorFlagged(StringFog.decrypt("", ""), StringFog.decrypt("", ""), true);
            } catch (Throwable t) {
                SdkLogger.logErrorFlagged(StringFog.decrypt("", ""), StringFog.decrypt("", ""), true);
                sharedHandler = null;
                break;
            }
        }

        workerHandler = sharedHandler;
        scheduler = sharedHandler == null ? Executors.newSingleThreadScheduledExecutor() : sharedScheduler;
    }
}
