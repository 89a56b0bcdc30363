package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public CrashHandler(AdapterBase2 adapterBase2) {
        this.owner = adapterBase2;
    }

    public final AdapterBase2 owner;

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        String first = StringFog.decrypt("", "");
        String second = StringFog.decrypt("", "");
        String third = StringFog.decrypt("", "");
        try {
            Utils.reportError(first, second, third, th, null, null, false, false, false);
        } catch (Throwable th2) {
            // reporting must not disturb the crash handling below
        }
        AdapterBase2 adapterBase2 = this.owner;
        adapterBase2.resetState();
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = adapterBase2.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
            return;
        }
        try {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        } catch (SecurityException e) {
        }
    }
}
